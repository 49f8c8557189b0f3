/*
 * Decides how the gallery screen gets permission to read external storage.
 * requestStoragePermission reports an existing grant to the activity at once; otherwise it either
 * shows the activity's rationale first or asks the system directly. The activity must pass its
 * permission result to onStoragePermissionResult, which turns the grant array into one of three
 * activity callbacks. Both paths use the same request code and the same one-entry permission
 * array.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.feed.activity.GalleryListActivity;

import java.lang.ref.WeakReference;

public final class GalleryPermissionHelper {

    /**
     * Only results carrying this code reach a callback; onStoragePermissionResult ignores any
     * other code.
     */
    public static final int REQUEST_CODE_STORAGE = 2;
    public static  final String[] STORAGE_PERMISSIONS = new String[] {
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    public static String[] getStoragePermissions(){
        return STORAGE_PERMISSIONS;
    }

    public static void onStoragePermissionResult(@NonNull GalleryListActivity target, int requestCode, int[] grantResults){
        switch (requestCode){
            case REQUEST_CODE_STORAGE:
                if (PermissionChecks.allGranted(grantResults)){
                    target.onStoragePermissionGranted();
                }else{
                    // A denial with no rationale to show is treated as permanent and reported
                    // through onStorageNeverAskAgain, not onStorageDenied.
                    if (!PermissionChecks.shouldShowRationale(target, STORAGE_PERMISSIONS)){
                        target.onStorageNeverAskAgain();
                    }else{
                        target.onStorageDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    public static void requestStoragePermission(@NonNull GalleryListActivity target){
        if (PermissionChecks.hasPermissions(target, STORAGE_PERMISSIONS)){
            target.onStoragePermissionGranted();
            return;
        }

        //检测是否需要显示权限说明，如果有就先弹不然就直接申请
        if (PermissionChecks.shouldShowRationale(target, STORAGE_PERMISSIONS)){
            // The rationale UI decides whether to proceed. The request is made only if it calls
            // proceed on this callback.
            target.showRationaleForStorage(new RationaleCallback(target));
        }else{
            ActivityCompat.requestPermissions(target,STORAGE_PERMISSIONS,REQUEST_CODE_STORAGE);
        }
    }

    /**
     * Holds the activity only weakly, so a pending rationale prompt does not keep a destroyed
     * activity alive. If the activity has been collected, both cancel and proceed return without
     * doing anything.
     */
    public static final class RationaleCallback implements ConfirmCallback{
        public final WeakReference<GalleryListActivity> activityRef;

        private RationaleCallback(@NonNull GalleryListActivity target) {
            this.activityRef = new WeakReference<>(target);
        }

        @Override
        public void cancel() {
            GalleryListActivity target = activityRef.get();
            if (target == null){
                return;
            }
            target.onStorageDenied();
        }

        @Override
        public void proceed() {
            GalleryListActivity target = activityRef.get();
            if (target == null){
                return;
            }
            // Uses the same request code as the direct request, so its result goes through
            // onStoragePermissionResult like any other.
            ActivityCompat.requestPermissions(target, GalleryPermissionHelper.getStoragePermissions(),REQUEST_CODE_STORAGE);
        }
    }

}
