package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.feed.activity.PaintListActivity;

/**
 * Requests storage read permission for PaintListActivity, in the form the permissions dispatcher
 * generates (as GalleryPermissionHelper does for GalleryListActivity): granted runs
 * onStorageAllowed, otherwise the rationale (PaintPermissionCallback), denied or never-ask-again
 * handler. Request code 3 is the one PaintPermissionCallback asks with.
 */
public final class PaintListPermissions {
    public static final int REQUEST_CODE_STORAGE = 3;
    private static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private PaintListPermissions() {
    }

    public static String[] storagePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static void checkStoragePermission(@NonNull PaintListActivity target) {
        if (PermissionChecks.hasPermissions(target, STORAGE_PERMISSIONS)) {
            target.onStorageAllowed();
        } else if (PermissionChecks.shouldShowRationale(target, STORAGE_PERMISSIONS)) {
            target.showRationaleForStorage(new PaintPermissionCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull PaintListActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE_STORAGE) {
            return;
        }
        if (PermissionChecks.allGranted(grantResults)) {
            target.onStorageAllowed();
        } else if (!PermissionChecks.shouldShowRationale(target, STORAGE_PERMISSIONS)) {
            target.onStorageNeverAskAgain();
        } else {
            target.onStorageDenied();
        }
    }
}
