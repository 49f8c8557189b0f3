package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.unity.activity.WbUnityGameActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * Microphone and phone-state permission flows of {@link WbUnityGameActivity}, in the form the
 * permissions dispatcher generates: the granted method runs once the permission is held, otherwise
 * the rationale, denied or never-ask-again handler of the activity is called.
 */
public final class UnityGamePermissionsDispatcher {
    private static final int REQUEST_SHOWVOICE = 0;

    private static final String[] PERMISSION_SHOWVOICE = {Manifest.permission.RECORD_AUDIO};

    private static final int REQUEST_ONREADPHONESTATEPERMITTED = 1;

    private static final String[] PERMISSION_ONREADPHONESTATEPERMITTED = {Manifest.permission.READ_PHONE_STATE};

    private UnityGamePermissionsDispatcher() {
    }

    public static void showVoiceWithPermissionCheck(@NonNull WbUnityGameActivity target) {
        if (PermissionChecks.hasPermissions(target, PERMISSION_SHOWVOICE)) {
            target.showVoice();
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
            target.showRationaleForRecordAudio(new Request(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }
    }

    public static void onReadPhoneStatePermittedWithPermissionCheck(@NonNull WbUnityGameActivity target) {
        if (PermissionChecks.hasPermissions(target, PERMISSION_ONREADPHONESTATEPERMITTED)) {
            target.onReadPhoneStatePermitted();
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_ONREADPHONESTATEPERMITTED)) {
            target.onPhoneStateRationale(new Request(target, PERMISSION_ONREADPHONESTATEPERMITTED, REQUEST_ONREADPHONESTATEPERMITTED));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONREADPHONESTATEPERMITTED, REQUEST_ONREADPHONESTATEPERMITTED);
        }
    }

    public static void onRequestPermissionsResult(@NonNull WbUnityGameActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_SHOWVOICE) {
            if (PermissionChecks.allGranted(grantResults)) {
                target.showVoice();
            } else if (!PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
                target.onRecordAudioNeverAskAgain();
            } else {
                target.onRecordAudioDenied();
            }
        } else if (requestCode == REQUEST_ONREADPHONESTATEPERMITTED) {
            if (PermissionChecks.allGranted(grantResults)) {
                target.onReadPhoneStatePermitted();
            } else if (!PermissionChecks.shouldShowRationale(target, PERMISSION_ONREADPHONESTATEPERMITTED)) {
                target.onPhoneStateNeverAskAgain();
            } else {
                target.onPhoneStateDenied();
            }
        }
    }

    private static final class Request implements PermissionRequest {
        private final WeakReference<WbUnityGameActivity> weakTarget;
        private final String[] permissions;
        private final int requestCode;

        private Request(@NonNull WbUnityGameActivity target, String[] permissions, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            WbUnityGameActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, permissions, requestCode);
        }

        @Override
        public void cancel() {
            WbUnityGameActivity target = weakTarget.get();
            if (target == null) return;
            if (requestCode == REQUEST_SHOWVOICE) {
                target.onRecordAudioDenied();
            } else {
                target.onPhoneStateDenied();
            }
        }
    }
}
