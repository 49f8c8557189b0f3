/*
 * Routes a microphone request for the activity. If RECORD_AUDIO is already held, showVoice runs at
 * once. If the platform says a rationale is due, the activity shows it with a callback that either
 * asks the system or reports a denial. Otherwise the system dialog is requested directly. The
 * system's answer comes back through the activity into onRequestPermissionsResult, which tells a
 * plain denial from never-ask-again by reading the rationale flag again.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.common.psm.hybrid.OPThirdSDKGameWebHActivity;

import java.lang.ref.WeakReference;

/**
 * Microphone permission flow of {@link OPThirdSDKGameWebHActivity}, in the form the permissions dispatcher
 * generates: showVoice runs once RECORD_AUDIO is granted, otherwise the rationale, denied or
 * never-ask-again handler of the activity is called.
 */
public final class OPThirdSDKGameWebHActivityPermissionsDispatcher {
    /**
     * The same code is sent with each request and checked on the result; results carrying any
     * other code belong to other requests and are ignored.
     */
    private static final int REQUEST_SHOWVOICE = 0;

    private static final String[] PERMISSION_SHOWVOICE = {Manifest.permission.RECORD_AUDIO};

    private OPThirdSDKGameWebHActivityPermissionsDispatcher() {
    }

    public static void showVoiceWithPermissionCheck(@NonNull OPThirdSDKGameWebHActivity target) {
        if (PermissionChecks.hasPermissions(target, PERMISSION_SHOWVOICE)) {
            target.showVoice();
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
            target.showRationaleForRecordAudio(new ShowVoicePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull OPThirdSDKGameWebHActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_SHOWVOICE) {
            return;
        }
        if (PermissionChecks.allGranted(grantResults)) {
            target.showVoice();
        } else if (!PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
            target.onRecordAudioNeverAskAgain();
        } else {
            target.onRecordAudioDenied();
        }
    }

    /**
     * Holds the activity weakly so a pending rationale prompt does not keep a destroyed activity
     * alive; once it is collected, proceed and cancel do nothing.
     */
    private static final class ShowVoicePermissionRequest implements ConfirmCallback {
        private final WeakReference<OPThirdSDKGameWebHActivity> weakTarget;

        private ShowVoicePermissionRequest(@NonNull OPThirdSDKGameWebHActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OPThirdSDKGameWebHActivity target = weakTarget.get();
            if (target == null) return;
            // Sends the request with the same code, so the answer reaches
            // onRequestPermissionsResult like a direct request.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }

        @Override
        public void cancel() {
            OPThirdSDKGameWebHActivity target = weakTarget.get();
            if (target == null) return;
            target.onRecordAudioDenied();
        }
    }
}
