/*
 * Runs the runtime read-external-storage permission flow for GalleryDetailListActivity.
 * requestStoragePermission reports a grant at once if the permission is already held. Otherwise it
 * asks the activity to show a rationale, or it sends the system request with REQUEST_STORAGE. The
 * activity passes the system result back through onRequestPermissionsResult, which calls exactly
 * one of granted, never-ask-again or denied. StoragePermissionRationale is the callback that the
 * rationale UI answers: proceed sends the same system request, and cancel reports a denial.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.feed.activity.GalleryDetailListActivity;

import java.lang.ref.WeakReference;

public final class GalleryStoragePermission {
    /**
     * Request code that ties the system result to this flow; onRequestPermissionsResult ignores
     * any other code.
     */
    public static final int REQUEST_STORAGE = 1;
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE"};

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * After a refusal, a false rationale check is taken as "never ask again", because the system
     * will not show the prompt again; a true check is a plain denial. Any grant result that fails
     * verification counts as a refusal.
     */
    public static void onRequestPermissionsResult(@NonNull GalleryDetailListActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_STORAGE) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.onStoragePermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.onStorageNeverAskAgain();
        } else {
            activity.onStorageDenied();
        }
    }

    /**
     * Checks run in a fixed order: already granted, then rationale, then the system request. So a
     * rationale is only shown when the permission is missing.
     */
    public static void requestStoragePermission(@NonNull GalleryDetailListActivity activity) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showRationaleForStorage(new StoragePermissionRationale(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE);
        }
    }

    public static final class StoragePermissionRationale implements ConfirmCallback {

        /**
         * Weak, so a pending rationale does not keep the activity alive; if the activity has been
         * collected, cancel and proceed do nothing.
         */
        public final WeakReference<GalleryDetailListActivity> mWeakRef;

        public StoragePermissionRationale(@NonNull GalleryDetailListActivity activity) {
            this.mWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            GalleryDetailListActivity activity = this.mWeakRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            GalleryDetailListActivity activity = this.mWeakRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, GalleryStoragePermission.getStoragePermissions(), REQUEST_STORAGE);
        }
    }

}
