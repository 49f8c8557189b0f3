/*
 * Routes the room activity's camera and microphone requests. When the permission is already held,
 * the action runs at once. When the system says a rationale should be shown, the activity gets a
 * Request it can proceed with or cancel. Otherwise the system dialog is asked for under a fixed
 * request code. The activity has to forward its permission results to onRequestPermissionsResult,
 * which matches that code and runs the action or one of the denied handlers.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * Camera and microphone permission flows of {@link AudioRoomActivity}, in the form the permissions
 * dispatcher generates (as {@link PhoneActivityPermissionsDispatcher}): openCamera / showVoice run
 * once the permission is granted, otherwise the activity's rationale, denied or never-ask-again
 * handler is called.
 */
public final class AudioRoomActivityPermissionsDispatcher {
    /**
     * Codes 8 and 9 tell the two flows apart here and in Request.cancel, so they must differ from
     * each other and from any other request code the activity uses.
     */
    private static final int REQUEST_OPENCAMERA = 8;

    private static final int REQUEST_SHOWVOICE = 9;

    private static final String[] PERMISSION_OPENCAMERA = {Manifest.permission.CAMERA};

    private static final String[] PERMISSION_SHOWVOICE = {Manifest.permission.RECORD_AUDIO};

    private AudioRoomActivityPermissionsDispatcher() {
    }

    public static void requestCamera(@NonNull AudioRoomActivity target) {
        // The granted path skips the rationale and the system dialog entirely.
        if (PermissionChecks.hasPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_OPENCAMERA)) {
            target.showRationaleForCamera(new Request(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    public static void requestRecordAudio(@NonNull AudioRoomActivity target) {
        if (PermissionChecks.hasPermissions(target, PERMISSION_SHOWVOICE)) {
            target.showVoice();
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
            target.showRationaleForRecordAudio(new Request(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull AudioRoomActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_OPENCAMERA) {
            if (PermissionChecks.allGranted(grantResults)) {
                target.openCamera();
            } else {
                target.onCameraDenied();
            }
        } else if (requestCode == REQUEST_SHOWVOICE) {
            if (PermissionChecks.allGranted(grantResults)) {
                target.showVoice();
            } else if (!PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
                target.onRecordAudioNeverAskAgain();
            } else {
                target.onRecordAudioDenied();
            }
        }
    }

    /**
     * Kept by the activity while its rationale is shown. The weak reference lets the activity be
     * collected meanwhile, and both methods then do nothing.
     */
    private static final class Request implements PermissionRequest {
        private final WeakReference<AudioRoomActivity> weakTarget;
        private final String[] permissions;
        private final int requestCode;

        private Request(@NonNull AudioRoomActivity target, String[] permissions, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            AudioRoomActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, permissions, requestCode);
        }

        @Override
        public void cancel() {
            AudioRoomActivity target = weakTarget.get();
            if (target == null) return;
            // Only the two codes above are ever put into a Request, so anything but the camera
            // code is the microphone flow.
            if (requestCode == REQUEST_OPENCAMERA) {
                target.onCameraDenied();
            } else {
                target.onRecordAudioDenied();
            }
        }
    }
}
