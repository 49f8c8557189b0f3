/*
 * Runs the record-audio runtime permission flow for several fragments, with request code 2. A
 * check step calls the granted callback when the permission is held, hands a confirm callback to
 * the fragment when a rationale is due, and otherwise asks the system. The result step, fed from
 * the fragment's onRequestPermissionsResult, ignores other request codes and reports granted,
 * never-ask-again or denied. The confirm callbacks hold the fragment weakly, and their proceed
 * repeats the system request so that its answer arrives at the same result step.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import android.Manifest;

import androidx.annotation.NonNull;

import com.zalvotec.common.psm.msgpanel.sendpanel.InputPanelFragment;

import java.lang.ref.WeakReference;

/**
 * 动态权限请求辅助类。
 *
 */
public final class PermissionHelper {

    /**
     * 申请权限的请求码
     */
    public static final int REQUEST_CODE_RECORD_AUDIO = 2;

    /**
     * 录音权限
     */
    public static final String[] RECORD_AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Returns the shared array itself, not a copy.
     */
    public static String[] getPermissions() {
        return RECORD_AUDIO_PERMISSIONS;
    }

    /**
     * 请求录制权限
     */
    public static void requestRecordAudioPermission(@NonNull InputPanelFragment fragment) {
        // requireActivity throws if the fragment is not attached, so call this only while it is.
        boolean hasPermission = PermissionUtils.hasSelfPermissions(fragment.requireActivity(), RECORD_AUDIO_PERMISSIONS);
        if (hasPermission) {
            fragment.onVoicePermissionGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            // A rationale is due when the user denied before; the fragment explains and later
            // calls proceed or cancel on the callback.
            fragment.onVoicePermissionRationale(new PermissionRequestCallback(fragment));
        } else {
            // The answer comes back through onRequestPermissionsResult with this request code.
            fragment.requestPermissions(RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
        }
    }

    /**
     * 权限回调
     */
    public static void onRequestPermissionsResult(@NonNull InputPanelFragment fragment, int requestCode, int[] grantResults) {
        // Results for other request codes belong to other flows and are left alone.
        if (requestCode != REQUEST_CODE_RECORD_AUDIO) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            fragment.onVoicePermissionGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            fragment.onVoicePermissionNeverAskAgain();
        } else {
            fragment.onVoicePermissionDenied();
        }
    }

    public static final class PermissionRequestCallback implements ConfirmCallback, permissions.dispatcher.PermissionRequest {

        /**
         * Held weakly so a pending rationale does not keep the fragment alive; once it is
         * collected, proceed and cancel do nothing.
         */
        public final WeakReference<InputPanelFragment> fragmentRef;

        public PermissionRequestCallback(@NonNull InputPanelFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * 确认继续处理
         */
        @Override
        public void proceed() {
            InputPanelFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(PermissionHelper.getPermissions(), REQUEST_CODE_RECORD_AUDIO);
        }

        /**
         * 拒绝授权当前权限
         */
        @Override
        public void cancel() {
            InputPanelFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.onVoicePermissionDenied();
        }
    }

    // The room create pages' microphone checks, in the same steps as requestRecordAudioPermission /
    // onRequestPermissionsResult above (granted -> go on; rationale due -> the page explains, the
    // request follows on confirm; otherwise the system dialog).

    public static void onRecordAudioWithPermissionCheck(@NonNull com.zalvotec.who.voiceroom.fragment.AudioRoomCreateFragment fragment) {
        // Maps this page's granted, rationale and denied handlers onto the shared check step;
        // onPermissionResult is the matching result step.
        checkRecordAudio(fragment, fragment::onRecordAudioGranted, fragment::onRecordAudioRationale, fragment::onRecordAudioDenied);
    }

    public static void onPermissionResult(@NonNull com.zalvotec.who.voiceroom.fragment.AudioRoomCreateFragment fragment, int requestCode, int[] grantResults) {
        onRecordAudioResult(fragment, requestCode, grantResults, fragment::onRecordAudioGranted, fragment::onRecordAudioNeverAsk, fragment::onRecordAudioDenied);
    }

    public static void onMicPermissionGrantedWithCheck(@NonNull com.zalvotec.who.voiceroom.fragment.AudioPartyRoomCreatePaintFragment fragment) {
        checkRecordAudio(fragment, fragment::onMicPermissionGranted, fragment::onMicPermissionRationale, fragment::onMicPermissionDenied);
    }

    public static void handlePermissionResult(@NonNull com.zalvotec.who.voiceroom.fragment.AudioPartyRoomCreatePaintFragment fragment, int requestCode, int[] grantResults) {
        onRecordAudioResult(fragment, requestCode, grantResults, fragment::onMicPermissionGranted, fragment::onMicPermissionNeverAskAgain, fragment::onMicPermissionDenied);
    }

    /**
     * Shared check step: granted runs when the permission is held, rationale receives a
     * FragmentRequest wired to denied, and otherwise the system dialog is requested with code 2.
     */
    public static void checkRecordAudio(@NonNull androidx.fragment.app.Fragment fragment, Runnable granted,
                                        java.util.function.Consumer<ConfirmCallback> rationale, Runnable denied) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), RECORD_AUDIO_PERMISSIONS)) {
            granted.run();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            rationale.accept(new FragmentRequest(fragment, denied));
        } else {
            fragment.requestPermissions(RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
        }
    }

    /**
     * Shared result step, in the same order as onRequestPermissionsResult: every entry granted
     * runs granted, a denial with no rationale due runs neverAsk, and any other denial runs
     * denied.
     */
    public static void onRecordAudioResult(@NonNull androidx.fragment.app.Fragment fragment, int requestCode, int[] grantResults,
                                           Runnable granted, Runnable neverAsk, Runnable denied) {
        if (requestCode != REQUEST_CODE_RECORD_AUDIO) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            granted.run();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSIONS)) {
            neverAsk.run();
        } else {
            denied.run();
        }
    }

    /** The rationale's answer for any fragment: proceed requests the permission, cancel is a denial. */
    public static final class FragmentRequest implements ConfirmCallback, permissions.dispatcher.PermissionRequest {
        public final WeakReference<androidx.fragment.app.Fragment> fragmentRef;
        public final Runnable denied;

        public FragmentRequest(@NonNull androidx.fragment.app.Fragment fragment, Runnable denied) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.denied = denied;
        }

        @Override
        public void proceed() {
            androidx.fragment.app.Fragment fragment = fragmentRef.get();
            // Repeats the system request so the answer reaches the fragment's result step; nothing
            // happens once the fragment is gone.
            if (fragment != null) {
                fragment.requestPermissions(RECORD_AUDIO_PERMISSIONS, REQUEST_CODE_RECORD_AUDIO);
            }
        }

        @Override
        public void cancel() {
            // denied is skipped once the fragment is gone, matching proceed.
            if (fragmentRef.get() != null) {
                denied.run();
            }
        }
    }

    // The game send panels' microphone checks, in the same steps (NativeInputPanelFragment,
    // NativeInputPanelUpFragment).

    public static void checkRecordAudio(@NonNull com.zalvotec.common.psm.msgpanel.sendpanel.NativeInputPanelFragment fragment) {
        checkRecordAudio(fragment, fragment::onRecordAudioGranted, fragment::onRecordAudioRationale, fragment::onRecordAudioDenied);
    }

    public static void onRequestPermissionsResult(@NonNull com.zalvotec.common.psm.msgpanel.sendpanel.NativeInputPanelFragment fragment, int requestCode, int[] grantResults) {
        onRecordAudioResult(fragment, requestCode, grantResults, fragment::onRecordAudioGranted, fragment::onRecordAudioNeverAskAgain, fragment::onRecordAudioDenied);
    }

    public static void checkRecordPermission(@NonNull com.zalvotec.common.psm.msgpanel.sendpanel.NativeInputPanelUpFragment fragment) {
        checkRecordAudio(fragment, fragment::onRecordAudioGranted, fragment::onRecordAudioRationale, fragment::onRecordAudioDenied);
    }

    public static void dispatchPermissionResult(@NonNull com.zalvotec.common.psm.msgpanel.sendpanel.NativeInputPanelUpFragment fragment, int requestCode, int[] grantResults) {
        onRecordAudioResult(fragment, requestCode, grantResults, fragment::onRecordAudioGranted, fragment::onRecordAudioNeverAskAgain, fragment::onRecordAudioDenied);
    }
}
