/*
 * Each public request method pairs one request code with its permission array and hands both to
 * request. request either runs the granted callback at once, passes a PickerPermissionRequest to a
 * rationale handler, or asks the system through the fragment. The system's answer must be passed
 * back to handlePermissionResult with the same request code. permissionsOf maps that code back to
 * its permission array, and four switch methods map the code to the matching fragment callback.
 * Choosing which public method fits the device's API level is left to the caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.common.widget.pickerimage.PhotoPickerFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * Permission flows of {@link PhotoPickerFragment}, in the form the permissions dispatcher
 * generates: each request runs the fragment's @NeedsPermission method once its permission set is
 * granted, otherwise the matching rationale, denied or never-ask-again handler. Album: media
 * images/videos (+ selected photos on API 34), API 33 media, read storage (API 29+), read/write
 * storage (older). Camera: camera (API 34), camera + read storage (API 29+), camera + read/write
 * storage (older).
 */
public final class PermissionRequester {
    /**
     * These codes go to requestPermissions and are matched again in handlePermissionResult and the
     * dispatch switches, so they must stay distinct. Any other code is ignored.
     */
    private static final int REQUEST_MEDIA_API34 = 10;
    private static final int REQUEST_MEDIA_API33 = 11;
    private static final int REQUEST_STORAGE_API29 = 12;
    private static final int REQUEST_STORAGE_LEGACY = 13;
    private static final int REQUEST_CAMERA_API34 = 14;
    private static final int REQUEST_CAMERA_API29 = 15;
    private static final int REQUEST_CAMERA_LEGACY = 16;

    /**
     * Permissions are given as literal strings, so the arrays include names that exist only on
     * newer platform levels.
     */
    private static final String[] PERMISSION_MEDIA_API34 = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
    private static final String[] PERMISSION_MEDIA_API33 = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO"};
    private static final String[] PERMISSION_STORAGE_API29 = {"android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_STORAGE_LEGACY = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_CAMERA_API34 = {"android.permission.CAMERA"};
    private static final String[] PERMISSION_CAMERA_API29 = {"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_CAMERA_LEGACY = {"android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PermissionRequester() {
    }

    /**
     * Each public request method differs only in the code and array it passes; all flow control
     * lives in request.
     */
    public static void requestMediaPermissionsApi34(@NonNull PhotoPickerFragment target) {
        request(target, REQUEST_MEDIA_API34, PERMISSION_MEDIA_API34);
    }

    public static void requestMediaPermissionsApi33(@NonNull PhotoPickerFragment target) {
        request(target, REQUEST_MEDIA_API33, PERMISSION_MEDIA_API33);
    }

    public static void requestStoragePermissionApi29(@NonNull PhotoPickerFragment target) {
        request(target, REQUEST_STORAGE_API29, PERMISSION_STORAGE_API29);
    }

    public static void requestStoragePermissionLegacy(@NonNull PhotoPickerFragment target) {
        request(target, REQUEST_STORAGE_LEGACY, PERMISSION_STORAGE_LEGACY);
    }

    public static void requestCameraPermissionApi34(@NonNull PhotoPickerFragment target) {
        request(target, REQUEST_CAMERA_API34, PERMISSION_CAMERA_API34);
    }

    public static void requestCameraPermissionApi29(@NonNull PhotoPickerFragment target) {
        request(target, REQUEST_CAMERA_API29, PERMISSION_CAMERA_API29);
    }

    public static void requestCameraPermissionLegacy(@NonNull PhotoPickerFragment target) {
        request(target, REQUEST_CAMERA_LEGACY, PERMISSION_CAMERA_LEGACY);
    }

    /**
     * An unknown code returns without calling anything, so results of the fragment's other
     * requests pass through untouched. Results go to granted only when the array is non-empty and
     * every entry is granted. Otherwise, if the system advises a rationale for none of the
     * permissions, they go to never-ask-again, and if it advises one for any, they go to denied.
     * For example, camera API 29 with results {GRANTED, DENIED} and rationale advised for
     * READ_EXTERNAL_STORAGE calls onCameraStoragePermissionDenied.
     */
    public static void handlePermissionResult(@NonNull PhotoPickerFragment target, int requestCode, int[] grantResults) {
        String[] permissions = permissionsOf(requestCode);
        if (permissions == null) {
            return;
        }
        // An empty result array, which the system can deliver when the request is interrupted,
        // never counts as granted.
        if (PermissionChecks.allGranted(grantResults)) {
            onGranted(target, requestCode);
        } else if (!PermissionChecks.shouldShowRationale(target, permissions)) {
            onNeverAskAgain(target, requestCode);
        } else {
            onDenied(target, requestCode);
        }
    }

    private static void request(PhotoPickerFragment target, int requestCode, String[] permissions) {
        // With no context, for example when the fragment is detached, the granted shortcut is
        // skipped and the flow goes on to the rationale check. One missing permission is enough to
        // go on as well.
        if (target.getContext() != null && PermissionChecks.hasPermissions(target.getContext(), permissions)) {
            onGranted(target, requestCode);
        } else if (PermissionChecks.shouldShowRationale(target, permissions)) {
            // The rationale handler gets a request object whose proceed asks the system and whose
            // cancel reports a denial.
            onShowRationale(target, requestCode, new PickerPermissionRequest(target, requestCode, permissions));
        } else {
            // The fragment form of requestPermissions sends the answer to the fragment's own
            // result callback, which must forward it to handlePermissionResult.
            target.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Reverse lookup from request code to permission array; it returns null for codes that this
     * class did not issue.
     */
    private static String[] permissionsOf(int requestCode) {
        switch (requestCode) {
            case REQUEST_MEDIA_API34: return PERMISSION_MEDIA_API34;
            case REQUEST_MEDIA_API33: return PERMISSION_MEDIA_API33;
            case REQUEST_STORAGE_API29: return PERMISSION_STORAGE_API29;
            case REQUEST_STORAGE_LEGACY: return PERMISSION_STORAGE_LEGACY;
            case REQUEST_CAMERA_API34: return PERMISSION_CAMERA_API34;
            case REQUEST_CAMERA_API29: return PERMISSION_CAMERA_API29;
            case REQUEST_CAMERA_LEGACY: return PERMISSION_CAMERA_LEGACY;
            default: return null;
        }
    }

    /**
     * The four dispatch switches share one rule: each known code calls exactly one fragment
     * method, and unknown codes do nothing.
     */
    private static void onGranted(PhotoPickerFragment target, int requestCode) {
        switch (requestCode) {
            case REQUEST_MEDIA_API34: target.onMediaVisualGranted(); break;
            case REQUEST_MEDIA_API33: target.pickWithMediaPermission(); break;
            case REQUEST_STORAGE_API29: target.pickWithStoragePermission(); break;
            case REQUEST_STORAGE_LEGACY: target.pickWithLegacyStoragePermission(); break;
            case REQUEST_CAMERA_API34: target.captureWithCameraPermission(); break;
            case REQUEST_CAMERA_API29: target.captureWithStoragePermission(); break;
            case REQUEST_CAMERA_LEGACY: target.captureWithLegacyPermissions(); break;
            default: break;
        }
    }

    private static void onShowRationale(PhotoPickerFragment target, int requestCode, PermissionRequest request) {
        switch (requestCode) {
            case REQUEST_MEDIA_API34: target.showVisualMediaRationale(request); break;
            case REQUEST_MEDIA_API33: target.showMediaRationale(request); break;
            case REQUEST_STORAGE_API29: target.showStorageRationale(request); break;
            case REQUEST_STORAGE_LEGACY: target.showLegacyStorageRationale(request); break;
            case REQUEST_CAMERA_API34: target.showCameraRationale(request); break;
            case REQUEST_CAMERA_API29: target.showCameraStorageRationale(request); break;
            case REQUEST_CAMERA_LEGACY: target.showLegacyCameraRationale(request); break;
            default: break;
        }
    }

    private static void onDenied(PhotoPickerFragment target, int requestCode) {
        switch (requestCode) {
            case REQUEST_MEDIA_API34: target.onVisualMediaPermissionDenied(); break;
            case REQUEST_MEDIA_API33: target.onMediaPermissionDenied(); break;
            case REQUEST_STORAGE_API29: target.onStoragePermissionDenied(); break;
            case REQUEST_STORAGE_LEGACY: target.onLegacyStoragePermissionDenied(); break;
            case REQUEST_CAMERA_API34: target.onCameraPermissionDenied(); break;
            case REQUEST_CAMERA_API29: target.onCameraStoragePermissionDenied(); break;
            case REQUEST_CAMERA_LEGACY: target.onLegacyCameraPermissionDenied(); break;
            default: break;
        }
    }

    private static void onNeverAskAgain(PhotoPickerFragment target, int requestCode) {
        switch (requestCode) {
            case REQUEST_MEDIA_API34: target.onVisualMediaNeverAskAgain(); break;
            case REQUEST_MEDIA_API33: target.onMediaNeverAskAgain(); break;
            case REQUEST_STORAGE_API29: target.onStorageNeverAskAgain(); break;
            case REQUEST_STORAGE_LEGACY: target.onLegacyStorageNeverAskAgain(); break;
            case REQUEST_CAMERA_API34: target.onCameraNeverAskAgain(); break;
            case REQUEST_CAMERA_API29: target.onCameraStorageNeverAskAgain(); break;
            case REQUEST_CAMERA_LEGACY: target.onLegacyCameraNeverAskAgain(); break;
            default: break;
        }
    }

    /**
     * Holds the fragment weakly, so a rationale dialog that outlives the fragment does not keep it
     * alive. Once the fragment is collected, proceed and cancel do nothing.
     */
    private static final class PickerPermissionRequest implements PermissionRequest {
        private final WeakReference<PhotoPickerFragment> weakTarget;
        private final int requestCode;
        private final String[] permissions;

        private PickerPermissionRequest(@NonNull PhotoPickerFragment target, int requestCode, String[] permissions) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = requestCode;
            this.permissions = permissions;
        }

        @Override
        public void proceed() {
            PhotoPickerFragment target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same code, so the result comes back through
            // handlePermissionResult.
            target.requestPermissions(permissions, requestCode);
        }

        @Override
        public void cancel() {
            PhotoPickerFragment target = weakTarget.get();
            if (target == null) return;
            // Declining the rationale is reported as denied, never as never-ask-again.
            onDenied(target, requestCode);
        }
    }
}
