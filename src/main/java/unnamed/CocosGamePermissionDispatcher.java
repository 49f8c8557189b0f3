/*
 * showVoiceWithPermissionCheck runs showVoice at once when RECORD_AUDIO is held, shows the
 * rationale with a callback that can re-request, or requests it directly. The activity must pass
 * its onRequestPermissionsResult here so the answer reaches the right handler.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.game.activity.CocosGameActivity;

import java.lang.ref.WeakReference;

/**
 * Microphone permission flow of {@link CocosGameActivity}, in the form the permissions dispatcher
 * generates: showVoice runs once RECORD_AUDIO is granted, otherwise the rationale, denied or
 * never-ask-again handler of the activity is called.
 */
public final class CocosGamePermissionDispatcher {
    /**
     * Ties the system's answer back to this flow; onRequestPermissionsResult ignores every other
     * code, so it must not clash with the activity's other request codes.
     */
    private static final int REQUEST_SHOWVOICE = 8;

    private static final String[] PERMISSION_SHOWVOICE = {Manifest.permission.RECORD_AUDIO};

    private CocosGamePermissionDispatcher() {
    }

    public static void showVoiceWithPermissionCheck(@NonNull CocosGameActivity target) {
        if (PermissionChecks.hasPermissions(target, PERMISSION_SHOWVOICE)) {
            target.showVoice();
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_SHOWVOICE)) {
            target.showRationaleForRecordAudio(new ShowVoicePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }
    }

    public static void onRequestPermissionsResult(@NonNull CocosGameActivity target, int requestCode, int[] grantResults) {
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

    private static final class ShowVoicePermissionRequest implements ConfirmCallback {
        /**
         * Weak, so a rationale dialog that outlives the activity does not keep it alive; proceed
         * and cancel do nothing once it is gone.
         */
        private final WeakReference<CocosGameActivity> weakTarget;

        private ShowVoicePermissionRequest(@NonNull CocosGameActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            CocosGameActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICE, REQUEST_SHOWVOICE);
        }

        @Override
        public void cancel() {
            CocosGameActivity target = weakTarget.get();
            if (target == null) return;
            target.onRecordAudioDenied();
        }
    }
}
