/*
 * Routes the chat dialog's microphone request down one of three paths: the mic starts at once when
 * RECORD_AUDIO is already held, a rationale is shown first, or the system prompt is raised. The
 * fragment must forward its permission results to onRequestPermissionsResult, which reuses the
 * same granted path. The rationale's request object holds the fragment weakly.
 */
package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;

import com.zalvotec.who.friend.fragment.ChatDialogFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/**
 * Microphone permission flow of the chat dialog's audio-room bar, in the form the permissions
 * dispatcher generates (as PhoneActivityPermissionsDispatcher): once RECORD_AUDIO is granted the
 * mic is opened and the first grant reported, otherwise the dialog's rationale, denied or
 * never-ask-again handler is called.
 */
public final class ChatDialogPermissions {
    /**
     * This code links the system's answer back to this flow; results with any other code are
     * ignored.
     */
    private static final int REQUEST_MIC = 8;

    private static final String[] PERMISSION_MIC = {Manifest.permission.RECORD_AUDIO};

    private ChatDialogPermissions() {
    }

    public static void requestMicWithPermissionCheck(@NonNull ChatDialogFragment target) {
        if (PermissionChecks.hasPermissions(target.requireActivity(), PERMISSION_MIC)) {
            granted(target);
        } else if (PermissionChecks.shouldShowRationale(target, PERMISSION_MIC)) {
            target.onShowMicRationale(new MicPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_MIC, REQUEST_MIC);
        }
    }

    public static void onRequestPermissionsResult(@NonNull ChatDialogFragment target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_MIC) {
            return;
        }
        if (PermissionChecks.allGranted(grantResults)) {
            granted(target);
        } else if (!PermissionChecks.shouldShowRationale(target, PERMISSION_MIC)) {
            target.onRecordPermissionDenied();
        } else {
            target.onMicPermissionRejected();
        }
    }

    private static void granted(ChatDialogFragment target) {
        // The mic is opened before the grant is reported, so the grant handler runs with the mic
        // already started.
        target.startVoiceRoomWithMic();
        target.onRecordPermissionGranted();
    }

    private static final class MicPermissionRequest implements PermissionRequest {
        private final WeakReference<ChatDialogFragment> weakTarget;

        private MicPermissionRequest(@NonNull ChatDialogFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            ChatDialogFragment target = weakTarget.get();
            // Once the fragment has been collected, both proceed and cancel return without doing
            // anything.
            if (target == null) return;
            target.requestPermissions(PERMISSION_MIC, REQUEST_MIC);
        }

        @Override
        public void cancel() {
            ChatDialogFragment target = weakTarget.get();
            if (target == null) return;
            target.onMicPermissionRejected();
        }
    }
}
