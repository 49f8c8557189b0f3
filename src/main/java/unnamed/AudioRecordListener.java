package unnamed;

import com.zalvotec.core.media.recoder.AudioRecoder;

/**
 * AudioRecorderListener with empty callbacks, so a caller overrides only what it needs. The
 * recorder's success is handed on as onFinish, its errors as onError with an Exception and the
 * elapsed seconds as onProgress.
 */
public abstract class AudioRecordListener implements AudioRecorderListener {

    public void onFinish(AudioRecoder audio) {
    }

    public void onError(Exception error, String message, int code) {
    }

    public void onProgress(long seconds) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(AudioRecoder audio) {
        onFinish(audio);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Throwable error, String message, int code) {
        onError(error instanceof Exception ? (Exception) error : new Exception(error), message, code);
    }

    @Override
    public void onAmplitude(int db) {
    }

    @Override
    public void onDuration(int seconds) {
        onProgress(seconds);
    }
}
