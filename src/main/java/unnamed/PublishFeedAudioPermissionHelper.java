/*
 * Gates the feed fragment's voice feature behind the record-audio permission, using
 * PermissionUtils checks. showVoiceWithPermissionCheck shows voice at once if permission is
 * granted. When a rationale should be shown, it hands the fragment a VoicePermissionRequest;
 * otherwise it asks the system with request code 4. onRequestPermissionsResult, fed the matching
 * result, shows voice, reports a denial or reports a permanent denial. The request holds the
 * fragment weakly, so proceed and cancel do nothing once the fragment has been collected.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import androidx.annotation.NonNull;

import com.zalvotec.who.feed.fragment.PublishFeedFragment;

import java.lang.ref.WeakReference;

public final class PublishFeedAudioPermissionHelper {

    public static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO"};

    public static final int REQUEST_CODE = 4;

    public static final class VoicePermissionRequest implements ConfirmCallback {

        public final WeakReference<PublishFeedFragment> fragmentRef;

        public VoicePermissionRequest(@NonNull PublishFeedFragment publishFeedFragment) {
            this.fragmentRef = new WeakReference<>(publishFeedFragment);
        }

        public VoicePermissionRequest(PublishFeedFragment publishFeedFragment, AccessorMarker marker) {
            this(publishFeedFragment);
        }

        @Override
        public void cancel() {
            PublishFeedFragment publishFeedFragment = this.fragmentRef.get();
            if (publishFeedFragment == null) {
                return;
            }
            publishFeedFragment.onRecordAudioDenied();
        }

        @Override
        public void proceed() {
            PublishFeedFragment publishFeedFragment = this.fragmentRef.get();
            if (publishFeedFragment == null) {
                return;
            }
            // Sends the same permission array and request code that onRequestPermissionsResult
            // checks for.
            publishFeedFragment.requestPermissions(PublishFeedAudioPermissionHelper.getPermissions(), REQUEST_CODE);
        }
    }

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void onRequestPermissionsResult(@NonNull PublishFeedFragment fragment, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.showVoice();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            fragment.onRecordAudioDenied();
        } else {
            fragment.onRecordAudioDeniedForever();
        }
    }

    public static void showVoiceWithPermissionCheck(@NonNull PublishFeedFragment fragment) {
        String[] permissions = PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), permissions)) {
            fragment.showVoice();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
            // On the rationale path, proceed sends the system request with code 4 and cancel
            // reports a denial.
            fragment.onRecordAudioGranted(new VoicePermissionRequest(fragment, null));
        } else {
            fragment.requestPermissions(permissions, REQUEST_CODE);
        }
    }
}
