package unnamed;

import com.zalvotec.core.media.recoder.AudioRecoder;

/**
 * Recorder callbacks: start, the recorded audio on success, cancel, errors with a message and a
 * code, the current level in dB and the elapsed seconds.
 */
public interface AudioRecorderListener {
    void onStart();

    void onSuccess(AudioRecoder audio);

    void onCancel();

    void onError(Throwable error, String message, int code);

    void onAmplitude(int db);

    void onDuration(int seconds);
}
