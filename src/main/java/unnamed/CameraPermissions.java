package unnamed;

import permissions.dispatcher.PermissionRequest;

import android.Manifest;

import androidx.annotation.NonNull;

import com.zalvotec.common.psm.msgpanel.plugin.CameraPluginFragment;

import java.lang.ref.WeakReference;

/**
 * Handles all camera permissions logic for {@link CameraPluginFragment}
 */
public final class CameraPermissions {

    public static final int CAMERA_REQUEST_CODE = 1;

    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };

    /**
     * Returns the shared array itself; a change made by a caller would alter every later request.
     */
    public static String[] permissions() {
        return CAMERA_PERMISSIONS;
    }

    /**
     * Check the results of a permissions request from within
     * {@link CameraPluginFragment#onRequestPermissionsResult(int, String[], int[])}
     *
     * @param fragment     the target plugin fragment for this permission result
     * @param requestCode  requestCode param from the fragment callback
     * @param grantResults grantResults param from the fragment callback
     */
    public static void onRequestPermissionsResult(
            @NonNull CameraPluginFragment fragment,
            int requestCode,
            int[] grantResults) {

        // Other request codes are ignored, so a fragment can pass every permission result here.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (PermissionChecks.allGranted(grantResults)) {
                    fragment.openCamera();
                } else if (PermissionChecks.shouldShowRationale(fragment, CAMERA_PERMISSIONS)) {
                    fragment.onCameraPermissionDenied();
                } else {
                    fragment.onCameraPermissionNeverAsk();
                }
                break;
        }
    }

    /**
     * Check for permissions before accessing the camera. If this fragment should have access to the
     * camera, the camera is opened. If not, the system dialog will appear for the user to grant
     * or deny permission.
     *
     * @param fragment {@link CameraPluginFragment} that provides the functionality of opening a camera.
     *                 If the permission is granted the fragment's openCamera method is called.
     *                 If a rationale should be shown the fragment's onCameraPermissionRationale method is called.
     */
    public static void requestCameraPermission(@NonNull CameraPluginFragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        if (PermissionChecks.hasPermissions(fragment.requireActivity(), permissions())) {
            // Camera permissions is already available, open the camera.
            fragment.openCamera();
        } else {
            // Permissions have not been granted yet.
            if (PermissionChecks.shouldShowRationale(fragment, permissions())) {
                // Provide an additional rationale to the user.
                fragment.onCameraPermissionRationale(new CameraPermissionRequest(fragment));
            } else {
                // Camera permission has not been granted yet. Request it directly.
                fragment.requestPermissions(permissions(), CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Given to the fragment's rationale UI so that it can later either ask again or report the
     * denial.
     */
    public static final class CameraPermissionRequest implements PermissionRequest {
        public final WeakReference<CameraPluginFragment> fragmentRef;

        /**
         * Instantiates a new request based on the given CameraPluginFragment .
         * <p>
         * Held as a weak reference to the fragment, so that the referenced fragment can be released.
         *
         * @param fragment The CameraPluginFragment from which the request was triggered.
         */
        public CameraPermissionRequest(@NonNull CameraPluginFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            // Does nothing if the fragment has been garbage collected since the request was made.
            CameraPluginFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            // Uses the same request code, so the answer returns through onRequestPermissionsResult
            // above.
            fragment.requestPermissions(permissions(), CAMERA_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            CameraPluginFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            fragment.onCameraPermissionDenied();
        }
    }

}
