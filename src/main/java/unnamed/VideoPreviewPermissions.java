/*
 * Drives the runtime storage-read permission flow for VideoPreviewActivity. A request either
 * reports an existing grant, shows the activity's rationale with a callback that can continue or
 * cancel, or asks the system directly with request code 5. The activity must forward its
 * permission results to onRequestPermissionsResult, which turns them into granted, denied or
 * never-ask-again callbacks.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.feed.activity.VideoPreviewActivity;

import java.lang.ref.WeakReference;

public final class VideoPreviewPermissions {
    public static final String[] STORAGE_PERMISSIONS = new String[] {
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    public static String[] getStoragePermissions() {
        // Returns the shared array itself rather than a copy, so callers must not modify it.
        return STORAGE_PERMISSIONS;
    }

    public static final int STORAGE_REQUEST_CODE = 5;

    public static void requestStoragePermission(@NonNull VideoPreviewActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.onStoragePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.showRationaleForStorage(new StoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull VideoPreviewActivity target,
                                                  int requestCode,
                                                  int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // Succeeds only when every entry in grantResults is a grant.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onStoragePermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }
                break;
        }
    }

    public static final class StoragePermissionRequest implements ConfirmCallback {
        /**
         * Held weakly so that a pending rationale does not keep a destroyed activity alive; both
         * actions do nothing once it has been collected.
         */
        public final WeakReference<VideoPreviewActivity> weakTarget;

        public StoragePermissionRequest(@NonNull VideoPreviewActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            VideoPreviewActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            VideoPreviewActivity target = weakTarget.get();
            if (target == null) return;
            target.onStorageDenied();
        }
    }
}
