package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.who.voiceroom.fragment.AudioPartyRoomCreateFragment;

/**
 * The party room create page's microphone check before it creates the room, in the generated
 * dispatcher form (the steps are PermissionHelper's).
 */
public final class CreateRoomPermissionDispatcher {

    private CreateRoomPermissionDispatcher() {
    }

    public static void createRoomWithPermissionCheck(@NonNull AudioPartyRoomCreateFragment target) {
        PermissionHelper.checkRecordAudio(target, target::onMicPermissionGranted, target::onMicPermissionRationale,
                target::onMicPermissionDenied);
    }

    public static void onRequestPermissionsResult(@NonNull AudioPartyRoomCreateFragment target, int requestCode, int[] grantResults) {
        PermissionHelper.onRecordAudioResult(target, requestCode, grantResults, target::onMicPermissionGranted,
                target::onMicPermissionNeverAsk, target::onMicPermissionDenied);
    }
}
