/*
 * Runs the record-audio permission flow for one fragment type. If the permission is already
 * granted, it calls back at once. If a rationale should be shown, it hands the fragment a
 * proceed/cancel request. Otherwise it asks the system with request code 1. The result handler
 * turns the grant array into a granted, denied or never-ask-again callback on the same fragment.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.fragment.AudioPartyRoomCreatePaintFragment;

import java.lang.ref.WeakReference;

public final class RecordAudioPermissionHelper {
    public static final String[] RECORD_AUDIO_PERMISSIONS = new String[]{"android.permission.RECORD_AUDIO"};
    public static final int RECORD_AUDIO_REQUEST_CODE = 1;

    public static String[] getPermission() {
        return RECORD_AUDIO_PERMISSIONS;
    }

    /**
     * The granted check comes first, so no rationale or system dialog appears when the permission
     * is already held.
     */
    public static void requestRecordAudio(@NonNull AudioPartyRoomCreatePaintFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), RECORD_AUDIO_PERMISSIONS)) {
            target.onMicPermissionGranted();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_AUDIO_PERMISSIONS)) {
            PermissionRequest permissionRequest = new PermissionRequest(target);
            target.onMicPermissionRationale(permissionRequest);
            return;
        }
        target.requestPermissions(RECORD_AUDIO_PERMISSIONS, RECORD_AUDIO_REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(@NonNull AudioPartyRoomCreatePaintFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case RECORD_AUDIO_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onMicPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_AUDIO_PERMISSIONS)) {
                    target.onMicPermissionNeverAskAgain();
                } else {
                    target.onMicPermissionDenied();
                }
                break;

            // Results carrying any other request code are ignored.
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly, so a pending rationale does not keep it reachable; once it is
     * collected, proceed and cancel do nothing.
     */
    public static final class PermissionRequest implements ConfirmCallback {
        public final WeakReference<AudioPartyRoomCreatePaintFragment> weakTarget;

        public PermissionRequest(@NonNull AudioPartyRoomCreatePaintFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AudioPartyRoomCreatePaintFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(getPermission(), RECORD_AUDIO_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            AudioPartyRoomCreatePaintFragment target = this.weakTarget.get();
            if (target == null) {
                return;
            }
            target.onMicPermissionDenied();
        }
    }
}
