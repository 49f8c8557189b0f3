/*
 * Drives runtime storage-permission requests for RecordingFileListActivity in two variants: read
 * plus write under request code 7, and read only under code 8. Each request method goes straight
 * to the activity's follow-up when permission is already granted. If Android says to explain
 * first, it hands the activity a rationale object; otherwise it opens the system dialog.
 * handlePermissionResult routes the dialog outcome by request code, and the nested rationale
 * classes resume or cancel the same flow.
 */
package unnamed;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.voiceroom.activity.RecordingFileListActivity;

import java.lang.ref.WeakReference;

public final class RecordingStoragePermissions {
    /**
     * These codes tie a dialog result to its variant and must match the codes the rationale
     * classes pass when they re-request.
     */
    public static final int REQUEST_CODE_STORAGE = 7;
    public static final int REQUEST_CODE_STORAGE_ANDROID10 = 8;
    public static final String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    public static final String[] PERMISSIONS_STORAGE_ANDROID10 = {
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * When granted, requestStoragePermission on the activity is the continuation; when a rationale
     * is due, the activity decides when to call proceed or cancel on the StorageRationale it
     * receives.
     */
    public static void requestStoragePermissions(@NonNull RecordingFileListActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS_STORAGE)) {
            activity.requestStoragePermission();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS_STORAGE)) {
            activity.showRationaleForStorage(new StorageRationale(activity));
            return;
        }

        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_CODE_STORAGE);
    }

    /**
     * Same three-way flow as requestStoragePermissions for the read-only list, continuing with
     * loadLocalRecords.
     */
    public static void requestStorageAndroid10Permissions(@NonNull RecordingFileListActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS_STORAGE_ANDROID10)) {
            activity.loadLocalRecords();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS_STORAGE_ANDROID10)) {
            activity.showRationaleForStorageAndroid10(new StorageAndroid10Rationale(activity));
            return;
        }

        ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE_ANDROID10, REQUEST_CODE_STORAGE_ANDROID10);
    }

    public static String[] getStoragePermissions() {
        return PERMISSIONS_STORAGE;
    }

    public static String[] getStorageAndroid10Permissions() {
        return PERMISSIONS_STORAGE_ANDROID10;
    }

    /**
     * After a denial, a false rationale answer means the user chose not to be asked again, so that
     * case goes to the never-ask-again callback rather than the plain denial one; other request
     * codes are ignored.
     */
    public static void handlePermissionResult(@NonNull RecordingFileListActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.requestStoragePermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS_STORAGE)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
                break;
            case REQUEST_CODE_STORAGE_ANDROID10:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.loadLocalRecords();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSIONS_STORAGE_ANDROID10)) {
                    activity.onStorageNeverAskAgainAndroid10();
                } else {
                    activity.onStorageDeniedAndroid10();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale does not keep it alive; once it is
     * collected, proceed and cancel do nothing. proceed reopens the dialog with code 7, whose
     * result returns through handlePermissionResult.
     */
    public static final class StorageRationale implements PermissionRequest {
        public final WeakReference<RecordingFileListActivity> activityRef;

        public StorageRationale(@NonNull RecordingFileListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            RecordingFileListActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            RecordingFileListActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, RecordingStoragePermissions.getStoragePermissions(), REQUEST_CODE_STORAGE);
        }
    }

    /**
     * Mirrors StorageRationale for the read-only variant, using code 8 and the Android10
     * callbacks.
     */
    public static final class StorageAndroid10Rationale implements PermissionRequest {
        public final WeakReference<RecordingFileListActivity> activityRef;

        public StorageAndroid10Rationale(@NonNull RecordingFileListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            RecordingFileListActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDeniedAndroid10();
        }

        @Override
        public void proceed() {
            RecordingFileListActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, RecordingStoragePermissions.getStorageAndroid10Permissions(), REQUEST_CODE_STORAGE_ANDROID10);
        }
    }
}
