/*
 * Controls one audio recorder shared across the process through a lazily created singleton. The
 * constructor builds an AudioRecoderImp, applies the audio format config stored in user
 * preferences, installs a callback that shows a toast on recorder errors, and points the recorder
 * at a new AudioRecoder in the private audio directory. Each control call (start, stop, cancel,
 * destroy, stop-now, force-stop) checks the RECORD_AUDIO permission first. When the permission is
 * missing, the call reports an error to the recorder instead of acting. Setters and control calls
 * return this, so calls can be chained.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.impl.AudioRecoderImp;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

public class AudioRecordManager {
    /**
     * Every call delegates to this field. setRecorder swaps it, and clearListener is the only
     * method that checks it for null.
     */
    public AudioRecorderApi recorder;

    public AudioRecordManager() {
        this.recorder = new AudioRecoderImp();
        // The config is read once here. Nothing in this class applies it again, so a recorder
        // installed through setRecorder gets neither this config nor the error toast below.
        this.recorder.setAudioRecFormatConfig(UserInfoSPManager.getInstance().getAudioRecFormatConfig());
        this.recorder.showErrorToast(new ErrorToastCallback() {
            @Override
            public void show() {
                AppToastUtil.show("请打开录音权限");
            }
        });
        this.recorder.setAudioData(new AudioRecoder(WBStorageDirectoryManager.getPrivateAudioDir()));
    }

    /**
     * The JVM creates INSTANCE when InstanceHolder is first initialized, which happens on the
     * first getInstance call. Class initialization runs only once, even with concurrent callers.
     */
    public static final class InstanceHolder {
        public static final AudioRecordManager INSTANCE = new AudioRecordManager();

        public static AudioRecordManager getInstance() {
            return INSTANCE;
        }
    }

    public static AudioRecordManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public AudioRecordManager startRecord(Context context) {
        boolean hasPermission = hasRecordPermission(context);
        if (hasPermission) {
            recorder.start();
        } else {
            // Without permission the action is skipped, and putErr receives a RuntimeException, a
            // fixed message and code 2. The same pattern repeats in every control method below.
            recorder.putErr(new RuntimeException("no permission"), "无录音权限", 2);
        }
        return this;
    }

    public AudioRecordManager stopRecord(Context context) {
        boolean hasPermission = hasRecordPermission(context);
        if (hasPermission) {
            recorder.stop();
        } else {
            recorder.putErr(new RuntimeException("no permission"), "无录音权限", 2);
        }
        return this;
    }

    public AudioRecordManager cancelRecord(Context context) {
        boolean hasPermission = hasRecordPermission(context);
        if (hasPermission) {
            recorder.cancel();
        } else {
            recorder.putErr(new RuntimeException("no permission"), "无录音权限", 2);
        }
        return this;
    }

    public AudioRecordManager destroyRecord(Context context) {
        boolean hasPermission = hasRecordPermission(context);
        if (hasPermission) {
            recorder.destroy();
        } else {
            recorder.putErr(new RuntimeException("no permission"), "无录音权限", 2);
        }
        return this;
    }

    public AudioRecordManager stopRecordNow(Context context) {
        boolean hasPermission = hasRecordPermission(context);
        if (hasPermission) {
            recorder.stopNow();
        } else {
            recorder.putErr(new RuntimeException("no permission"), "无录音权限", 2);
        }
        return this;
    }

    public boolean isRecording() {
        return recorder.isRecording();
    }

    public AudioRecordManager forceStopRecord(Context context) {
        boolean hasPermission = hasRecordPermission(context);
        if (hasPermission) {
            recorder.forceStop();
        } else {
            recorder.putErr(new RuntimeException("no permission"), "无录音权限", 2);
        }
        return this;
    }

    /**
     * Only PERMISSION_DENIED yields false. checkSelfPermission returns either that value or
     * PERMISSION_GRANTED.
     */
    public boolean hasRecordPermission(Context context) {
        int permissionRet = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        if (permissionRet == PackageManager.PERMISSION_DENIED) {
            return false;
        }
        return true;
    }

    public void clearListener() {
        if (recorder != null) {
            recorder.setAudioRecoderListener(null);
        }
    }

    public void resetAudioData() {
        recorder.setAudioData(new AudioRecoder(WBStorageDirectoryManager.getPrivateAudioDir()));
    }

    /**
     * Replaces the recorder and gives it a fresh data target. The previous recorder is not stopped
     * or released here.
     */
    public AudioRecordManager setRecorder(AudioRecorderApi recorder) {
        this.recorder = recorder;
        this.recorder.setAudioData(new AudioRecoder(WBStorageDirectoryManager.getPrivateAudioDir()));
        return this;
    }

    public AudioRecordManager setAudioData(AudioRecoder audioData) {
        recorder.setAudioData(audioData);
        return this;
    }

    public AudioRecordManager setRecordListener(AudioRecorderListener resultListener) {
        recorder.setAudioRecoderListener(resultListener);
        return this;
    }
}
