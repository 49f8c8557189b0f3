/*
 * Runs the record-audio permission flow for NativeInputPanelFragment. requestAudioPermission does
 * one of three things: it reports a grant at once, asks the fragment to show a rationale, or
 * requests the permission under code 3. onRequestPermissionsResult maps a code-3 result to the
 * fragment's granted, denied or never-ask-again callback. The result is handled only when it is
 * passed to onRequestPermissionsResult.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import com.zalvotec.common.psm.msgpanel.sendpanel.NativeInputPanelFragment;

import java.lang.ref.WeakReference;

public final class InputPanelPermissionHelper {

    public static final String[] PERMISSIONS = {
            android.Manifest.permission.RECORD_AUDIO
    };

    public static final int REQUEST_CODE = 3;

    /**
     * Given to the fragment's rationale prompt. It holds the fragment weakly so a pending prompt
     * does not keep it alive, and both callbacks do nothing once the fragment is gone.
     */
    public static final class AudioPermissionRequest implements ConfirmCallback {
        public final WeakReference<NativeInputPanelFragment> fragmentRef;

        public AudioPermissionRequest(@androidx.annotation.NonNull NativeInputPanelFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void cancel() {
            NativeInputPanelFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onRecordAudioDenied();
        }

        @Override
        public void proceed() {
            NativeInputPanelFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
        }

    }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void requestAudioPermission(@androidx.annotation.NonNull NativeInputPanelFragment fragment) {
        // requireActivity throws if the fragment is not attached, so this must run while it is
        // attached.
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS)) {
            fragment.onRecordAudioGranted();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            fragment.onRecordAudioRationale(new AudioPermissionRequest(fragment));
            return;
        }

        fragment.requestPermissions(PERMISSIONS, REQUEST_CODE);
    }


    public static void onRequestPermissionsResult(@androidx.annotation.NonNull NativeInputPanelFragment fragment, int requestCode, int[] grantResults) {
        // Results for other request codes are ignored.
        if (requestCode != REQUEST_CODE) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onRecordAudioGranted();
            return;
        }

        // A denial with no rationale to show is reported as never-ask-again; a denial with one is
        // reported as a plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            fragment.onRecordAudioNeverAskAgain();
        } else {
            fragment.onRecordAudioDenied();
        }

    }
}
