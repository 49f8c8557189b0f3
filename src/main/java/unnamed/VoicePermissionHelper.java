/*
 * Runs the record-audio runtime permission flow for VoicePluginFragment under request code 15.
 * requestAudioPermission either reports an existing grant, shows a rationale through
 * PermissionRequest, or asks the system directly. onRequestPermissionsResult routes the outcome
 * back to fragment callbacks. PermissionRequest holds the fragment through a WeakReference, so a
 * pending rationale does not keep it reachable.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalvotec.common.psm.msgpanel.plugin.VoicePluginFragment;

import java.lang.ref.WeakReference;

public final class VoicePermissionHelper {

    public static final int REQUEST_CODE_RECORD_AUDIO = 15;

    public static final String[] RECORD_AUDIO_PERMISSIONS = new String[] {
            "android.permission.RECORD_AUDIO"
    };

    public static final class PermissionRequest implements ConfirmCallback {
        @NonNull
        public final WeakReference<VoicePluginFragment> fragmentRef;

        public PermissionRequest(@NonNull VoicePluginFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            VoicePluginFragment fragment = this.fragmentRef.get();
            // If the fragment has already been collected, the choice is dropped without any
            // request.
            if (fragment == null) {
                return;
            }

            fragment.requestPermissions(getPermissions(), REQUEST_CODE_RECORD_AUDIO);
        }

        @Override
        public void cancel() {
            VoicePluginFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }

            // Cancelling goes back into the fragment's own requestRecordPermission path rather
            // than asking the system here.
            fragment.requestRecordPermission();
        }
    }

    public static String[] getPermissions() {
        return RECORD_AUDIO_PERMISSIONS;
    }

    public static void onRequestPermissionsResult(
            @NonNull VoicePluginFragment fragment,
            int requestCode,
            int[] grantResults) {
        // Results for other request codes are ignored, so a shared result handler can call this
        // unconditionally.
        if (requestCode != REQUEST_CODE_RECORD_AUDIO) {
            return;
        }

        // All granted calls onRecordPermissionNeverAsk. A denial with no rationale allowed calls
        // onRecordPermissionDenied. A denial where a rationale may still be shown calls
        // requestRecordPermission.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onRecordPermissionNeverAsk();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            fragment.onRecordPermissionDenied();
        } else {
            fragment.requestRecordPermission();
        }
    }

    public static void requestAudioPermission(@NonNull VoicePluginFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        // An existing grant skips every prompt and goes straight to onRecordPermissionNeverAsk.
        if (PermissionUtils.hasSelfPermissions(activity, RECORD_AUDIO_PERMISSIONS)) {
            fragment.onRecordPermissionNeverAsk();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            // reconfirm the permission
            fragment.onRecordPermissionRationale(
                    new PermissionRequest(fragment)
            );
        } else {
            // With no grant and no rationale to show, the system dialog is requested, and its
            // outcome arrives in onRequestPermissionsResult with code 15.
            fragment.requestPermissions(RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
        }
    }
}
