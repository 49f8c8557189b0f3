/*
 * Routes a microphone request for the activity. With RECORD_AUDIO already held, showVoice runs
 * immediately. When a rationale is due, the activity shows it and gets a callback that either asks
 * the system or reports denial. Otherwise the system dialog is requested straight away. The answer
 * returns through the activity into onRequestPermissionsResult, which separates a plain denial
 * from never-ask-again by checking the rationale flag again.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.common.psm.hybrid.OPThirdSDKGameWebVActivity;

import java.lang.ref.WeakReference;

/**
 * Microphone permission flow of {@link OPThirdSDKGameWebVActivity}, in the form the permissions dispatcher
 * generates: showVoice runs once RECORD_AUDIO is granted, otherwise the rationale, denied or
 * never-ask-again handler of the activity is called.
 */
public final class OPThirdSDKGameWebVActivityPermissionsDispatcher {
    /**
     * Sent with each request and compared on the result; a result with any other code is not this
     * flow's and is skipped.
     */
    private static final int REQUEST_SHOWVOICE = 0;

    private static final String[] PERMISSION_SHOWVOICE = {Manifest.permission.RECORD_AUDIO};

    private OPThirdSDKGameWebVActivityPermissionsDispatcher() {
    }

    public static void showVoiceWithPermissionCheck(@NonNull OPThirdSDKGameWebVActivity target) {
        if (PermissionChecks.hasPermissions(target, PERMISSION_SHOWVOICE)) {
            target.showVoice();
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
            target.showRationaleForRecordAudio(new ShowVoicePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull OPThirdSDKGameWebVActivity target, int requestCode, int[] grantResults) {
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
     * The weak reference keeps a waiting rationale prompt from holding a finished activity; if it
     * has been collected, both callbacks return without effect.
     */
    private static final class ShowVoicePermissionRequest implements ConfirmCallback {
        private final WeakReference<OPThirdSDKGameWebVActivity> weakTarget;

        private ShowVoicePermissionRequest(@NonNull OPThirdSDKGameWebVActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OPThirdSDKGameWebVActivity target = weakTarget.get();
            if (target == null) return;
            // Uses the same request code, so the result is handled by onRequestPermissionsResult
            // just as a direct request is.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }

        @Override
        public void cancel() {
            OPThirdSDKGameWebVActivity target = weakTarget.get();
            if (target == null) return;
            target.onRecordAudioDenied();
        }
    }
}
