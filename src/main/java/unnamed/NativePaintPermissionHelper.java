/*
 * Runs runtime permission requests for NativeGamePaintActivity on three tracks: read and write
 * storage (code 2), read-only storage for Android 10 (code 3) and audio recording (code 4). Each
 * entry method calls the activity action at once if the permissions are held. Otherwise it shows
 * the activity's rationale with a callback object, or asks the system directly. The activity must
 * pass its permission results to onRequestPermissionsResult. That method matches the code and runs
 * the stored storage callback's grant or showVoice, or calls a denied or never-ask-again handler.
 */
package unnamed;

import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;

import java.lang.ref.WeakReference;

/**
 * NativeGamePaintActivity 的动态权限申请帮助类
 */
public final class NativePaintPermissionHelper {
    /**
     * The storage action waiting for a code 2 result. The field is static, so only one action can
     * wait at a time, and each new setPaintInfoWithPermission call replaces it.
     */
    public static GrantableRequest pendingStorageRequest;
    public static final int STORAGE_REQUEST_CODE = 2;
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 外部存储权限申请处理类
     */
    public static final class StorageCallback implements GrantableRequest {
        /**
         * A weak reference, so the static pending field does not keep a finished activity alive;
         * each callback method returns quietly once the reference is cleared.
         */
        public final WeakReference<NativeGamePaintActivity> activityRef;
        /**
         * The three values are saved for setPaintInfo and passed to it unchanged when grant runs.
         */
        public final String info1;
        public final String info2;
        public final String info3;

        public StorageCallback(@NonNull NativeGamePaintActivity activity,
                                String info1, String info2, String info3) {
            this.activityRef = new WeakReference<>(activity);
            this.info1 = info1;
            this.info2 = info2;
            this.info3 = info3;
        }

        /**
         * Called by onRequestPermissionsResult once every storage permission is granted.
         */
        @Override
        public void grant() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            activity.setPaintInfo(info1, info2, info3);
        }

        /**
         * Runs when the user turns down the rationale. It does not clear pendingStorageRequest,
         * which stays set until a later code 2 result or a new request.
         */
        @Override
        public void cancel() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            activity.onStorageDenied();
        }

        /**
         * Asks the system with code 2. The answer arrives in onRequestPermissionsResult, which
         * calls the static pending request rather than this object; the two are the same object
         * when the rationale was shown by setPaintInfoWithPermission.
         */
        @Override
        public void proceed() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes every later
     * request.
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Android 10 外部存储权限申请处理类
     */
    public static final class Android10StorageCallback implements GrantableRequest {
        /**
         * Same pattern as StorageCallback, but it calls the Android 10 handlers and asks only for
         * READ_EXTERNAL_STORAGE, with code 3.
         */
        public final WeakReference<NativeGamePaintActivity> activityRef;
        public final String info1;
        public final String info2;
        public final String info3;

        public Android10StorageCallback(@NonNull NativeGamePaintActivity activity,
                                         String info1, String info2, String info3) {
            this.activityRef = new WeakReference<>(activity);
            this.info1 = info1;
            this.info2 = info2;
            this.info3 = info3;
        }

        @Override
        public void grant() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            activity.setPaintInfoAndroid10(info1, info2, info3);
        }

        @Override
        public void cancel() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            activity.onStorageDeniedAndroid10();
        }

        @Override
        public void proceed() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            // 只请求读取权限
            ActivityCompat.requestPermissions(activity, getStorageAndroid10Permissions(), STORAGE_ANDROID10_REQUEST_CODE);
        }
    }

    /**
     * Codes 2, 3 and 4 must stay distinct, because onRequestPermissionsResult tells the tracks
     * apart by code alone.
     */
    public static final int STORAGE_ANDROID10_REQUEST_CODE = 3;
    public static GrantableRequest pendingStorageAndroid10Request;
    public static final String[] STORAGE_ANDROID10_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static String[] getStorageAndroid10Permissions() {
        return STORAGE_ANDROID10_PERMISSIONS;
    }

    public static final int AUDIO_REQUEST_CODE = 4;
    public static final String[] AUDIO_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 处理权限申请结果
     *
     * @param activity 关联的Activity
     * @param requestCode 请求码
     * @param grantResults 授权结果数组
     */
    public static void onRequestPermissionsResult(@NonNull NativeGamePaintActivity activity,
                                                   int requestCode,
                                                   int[] grantResults) {
        // A code not listed here is ignored, and the activity gets no call.
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // verifyPermissions needs every entry granted; an empty results array counts as
                // not granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingStorageRequest != null) {
                        pendingStorageRequest.grant();
                    }
                } else {
                    // After a denial, if no rationale should be shown, the user has blocked
                    // further prompts, so the never-ask-again handler runs. Otherwise it is a
                    // plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStorageDenied();
                    }
                }
                // Cleared after every code 2 result, granted or not, so a later result cannot run
                // this callback again.
                pendingStorageRequest = null;
                break;
            case STORAGE_ANDROID10_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (pendingStorageAndroid10Request != null) {
                        pendingStorageAndroid10Request.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_ANDROID10_PERMISSIONS)) {
                        activity.onStorageNeverAskAgainAndroid10();
                    } else {
                        activity.onStorageDeniedAndroid10();
                    }
                }
                pendingStorageAndroid10Request = null;
                break;
            case AUDIO_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The audio track stores no pending object; a grant calls showVoice directly.
                    activity.showVoice();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, AUDIO_PERMISSIONS)) {
                        activity.onRecordAudioNeverAskAgain();
                    } else {
                        activity.onRecordAudioDenied();
                    }
                }
                break;
        }
    }

    /**
     * Calls setPaintInfo at once if both storage permissions are held. Otherwise it stores a
     * StorageCallback first, because the result handler reads only that field, and then shows the
     * rationale or requests directly.
     */
    public static void setPaintInfoWithPermission(@NonNull NativeGamePaintActivity activity, String info1, String info2, String info3) {
        String[] permissions = getStoragePermissions();
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            // 已经有权限，直接执行
            activity.setPaintInfo(info1, info2, info3);
            return;
        }

        // 缓存待执行的操作
        pendingStorageRequest = new StorageCallback(activity, info1, info2, info3);

        // 检查是否需要显示权限说明
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // The rationale gets the same object that pendingStorageRequest holds, so its proceed
            // or cancel acts on the action that is waiting.
            activity.showRationaleForStorage(pendingStorageRequest);
        } else {
            // 直接申请权限
            ActivityCompat.requestPermissions(activity, permissions, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * The Android 10 path checks only READ_EXTERNAL_STORAGE and calls setPaintInfoAndroid10. If
     * the permission is missing it follows the same flow, using pendingStorageAndroid10Request and
     * code 3.
     */
    public static void setPaintInfoForAndroid10(@NonNull NativeGamePaintActivity activity,
                                                String info1, String info2, String info3) {
        String[] permissions = getStorageAndroid10Permissions();
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.setPaintInfoAndroid10(info1, info2, info3);
            return;
        }

        pendingStorageAndroid10Request = new Android10StorageCallback(activity, info1, info2, info3);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showRationaleForStorageAndroid10(pendingStorageAndroid10Request);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, STORAGE_ANDROID10_REQUEST_CODE);
        }
    }

    /**
     * 语音权限申请处理类
     */
    public static final class AudioPermissionCallback implements ConfirmCallback, PermissionRequest {
        /**
         * Given to the audio rationale: proceed requests RECORD_AUDIO with code 4, and cancel
         * reports a denial. It has no grant, because the result handler calls showVoice itself.
         */
        public final WeakReference<NativeGamePaintActivity> activityRef;

        public AudioPermissionCallback(@NonNull NativeGamePaintActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            ActivityCompat.requestPermissions(activity, getAudioPermissions(), AUDIO_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            NativeGamePaintActivity activity = activityRef.get();
            if (activity == null) return;

            activity.onRecordAudioDenied();
        }
    }

    public static String[] getAudioPermissions() {
        return AUDIO_PERMISSIONS;
    }

    /**
     * 请求语音权限
     *
     * @param activity 目标Activity
     */
    public static void requestAudioPermission(@NonNull NativeGamePaintActivity activity) {
        // Unlike the storage tracks, nothing is cached here; a new callback is made for the
        // rationale, and the result handler needs only the activity.
        String[] permissions = getAudioPermissions();
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            // 已经有权限，直接执行
            activity.showVoice();
            return;
        }

        // 检查是否需要显示权限说明
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.showRationaleForRecordAudio(new AudioPermissionCallback(activity));
        } else {
            // 直接申请权限
            ActivityCompat.requestPermissions(activity, permissions, AUDIO_REQUEST_CODE);
        }
    }
}
