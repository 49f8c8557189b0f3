package unnamed;

import permissions.dispatcher.PermissionUtils;
import android.Manifest;

import androidx.annotation.NonNull;

import com.zalvotec.who.nativegame.fragment.NativeGamePerpareFragment;

import java.lang.ref.WeakReference;

/**
 * 打开麦克风 录音权限
 */
public final class RecordAudioPermission {
    /**
     * getPermissions() returns this same array instance, not a copy.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO};
    /**
     * onRequestPermissionsResult ignores results carrying any other request code.
     */
    public static final int REQUEST_CODE = 5;

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    /**
     * The result parameter is the request code.
     */
    public static void onRequestPermissionsResult(@NonNull NativeGamePerpareFragment fragment, int result, int[] grantResults) {
        if (result != REQUEST_CODE) {
            return;
        }
        // All granted calls showVoice. A denial without rationale calls onAudioPermissionDenied. A
        // denial that still allows a rationale also calls onAudioPermissionDenied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.showVoice();
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
        // Never ask again is selected, or device policy prohibits the app from having that permission.
        // So, disable that feature, or fall back to another situation...
        fragment.onAudioPermissionDenied();
    } else {
        fragment.onAudioPermissionDenied();
    }
}

    public static void requestVoicePermission(@NonNull NativeGamePerpareFragment fragment) {
        // Already granted shows voice at once. Otherwise it shows a rationale first when the
        // system suggests one, or else requests directly.
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), getPermissions())) {
            // Permission is already granted.
            fragment.showVoice();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, getPermissions())) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example, if the request has been denied previously.
            fragment.onAudioPermissionRationale(new VoicePermissionCallback(fragment));
        } else {
            // Record audio permission has not been granted yet. Request it directly.
            fragment.requestPermissions(getPermissions(), REQUEST_CODE);
        }
    }

    /**
     * Holds the fragment weakly so a pending rationale prompt does not keep it alive. Both actions
     * do nothing once it is collected.
     */
    public static final class VoicePermissionCallback implements ConfirmCallback {

        public final WeakReference<NativeGamePerpareFragment> fragmentRef;

        public VoicePermissionCallback(@NonNull NativeGamePerpareFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            NativeGamePerpareFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(getPermissions(), REQUEST_CODE);
        }

        @Override
        public void cancel() {
            NativeGamePerpareFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.onAudioPermissionDenied();
        }
    }
}
