/*
 * Records audio from the current voice channel into a file described by an AudioRecoder, and
 * reports start, elapsed seconds, success, cancel and errors to an AudioRecorderListener. The
 * status field moves from FREE to RECODERING on start, then through STOPING back to FREE on stop,
 * forceStop or cancel, and each of these ignores or reports calls made in the wrong state.
 * setAudioData must supply the AudioRecoder before start, because start and every stop path read
 * its paths and limits and write its times. While recording, a ProgressTicker reposts itself on
 * the main-thread handler each second and ends the recording at the maximum length. All times are
 * milliseconds from System.nanoTime, so they measure elapsed time, not wall-clock time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalvotec.core.media.recoder.AudioRecoder;
import com.zalvotec.core.media.recoder.AudioRecoderStatus;
import com.zalvotec.sdk.log.WBLogger;

import java.io.File;
import java.io.IOException;

public class AgoraAudioRecorder implements AudioRecorderApi {

    public AudioRecoderStatus status = AudioRecoderStatus.FREE;

    public final Object lock = new Object();

    /**
     * Holds the save folder, file name and min/max lengths, and receives the start time, end time
     * and duration; the listener gets a clone of it on success.
     */
    public AudioRecoder recorder;

    public AudioRecorderListener listener;

    /**
     * Monotonic start time in milliseconds (nanoTime / 1,000,000); the ticker measures elapsed
     * time against it.
     */
    public long startTimeMillis;

    /**
     * Whole seconds last reported by the ticker; stop and forceStop copy it into the recorder, and
     * every stop path resets it to 0.
     */
    public int durationSeconds = 0;

    /**
     * Bound to the main looper, so ticks and listener progress callbacks run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // Reports the elapsed seconds once a second and stops when the maximum length is reached
    public class ProgressTicker implements Runnable {
        @Override
        public void run() {
            // A stop or cancel between posts changes the status, so a pending tick ends here
            // without reposting itself.
            if (status != AudioRecoderStatus.RECODERING) {
                return;
            }
            long elapseTimeMillis = System.nanoTime() / 1000 / 1000 - startTimeMillis;
            // The value is truncated: 4,700 ms elapsed reports 4 seconds.
            durationSeconds = (int) (elapseTimeMillis / 1000);
            if (listener != null) {
                listener.onDuration(durationSeconds);
            }
            handler.postDelayed(this, 1000);

            // Stops once elapsed time is within 500 ms of getMaxLen(): with a limit of 60,000 ms,
            // a tick at 59,520 ms gives 60,020 and calls stop(), which also removes the tick just
            // reposted.
            if (elapseTimeMillis + 500 >= recorder.getMaxLen()) {
                stop();
            }
        }
    }

    public ProgressTicker progressTicker;

    @Override
    public void showErrorToast(ErrorToastCallback error) {

    }

    @Override
    public void start() {
        // A second start while recording is refused with code 9 and leaves the running recording
        // as it is.
        if (this.status == AudioRecoderStatus.RECODERING) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AgoraRecoder is Running"), "正在录音中", 9);
            }
            return;
        }

        // Recording needs an active channel; when refused, the status stays FREE.
        if (!RtcAudioManager.getInstance().isInRoom()) {
            if (listener != null) {
                listener.onError(new RuntimeException("not join channel"), "未加如频道", 9);
            }
            return;
        }
        this.status = AudioRecoderStatus.RECODERING;
        // Folder and name are joined as they are, so the folder path must end with a separator.
        recorder.setFilePath(recorder.getSaveFolderPath() + recorder.getFileName());
        // The folder and an empty target file are created up front; if file creation fails, the
        // stack trace is printed and recording still goes ahead.
        File temp = new File(recorder.getSaveFolderPath());
        if (!temp.exists()) {
            temp.mkdirs();
        }
        File file = new File(recorder.getFilePath());
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        RtcAudioManager.getInstance().startAudioRecording(recorder.getSaveFolderPath() + recorder.getFileName(), 1);
        // The start time is taken after recording is requested; stop checks the minimum length
        // against the copy stored in the recorder.
        startTimeMillis = System.nanoTime() / 1000 / 1000;
        recorder.setStartTime(startTimeMillis);
        if (listener != null) {
            listener.onStart();
            if (progressTicker == null) {
                progressTicker = new ProgressTicker();
            }
            // The first progress report comes one second after start.
            handler.postDelayed(progressTicker, 1000);
            WBLogger.Local.tag("AgoraRecordImp").e("startTime" + recorder.getStartTime());
        }


    }

    @Override
    public void stop() {
        // Outside a channel, stop reports nothing; a running recording is only marked free and
        // its ticker removed.
        if (!RtcAudioManager.getInstance().isInRoom()) {
            handler.removeCallbacks(progressTicker);
            if (this.status == AudioRecoderStatus.RECODERING) {
                durationSeconds = 0;
                this.status = AudioRecoderStatus.FREE;
            }
            return;
        }
        // A stop while FREE or STOPING is refused with code 9 and changes nothing.
        if (this.status == AudioRecoderStatus.FREE) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecoder is FREE"), "录音空闲中,无需停止", 9);

            }
            return;
        } else if (status == AudioRecoderStatus.STOPING) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecoder is STOPING"), "录音停止中", 9);

            }
            return;
        }

        long now = System.nanoTime() / 1000 / 1000;
        // A recording that is too short is refused with code 1 and keeps running: the status stays
        // RECODERING and the ticker keeps posting, so the caller can stop again later. For
        // example, with getMinLen() at 5,000 ms, a stop after 3,200 ms is refused.
        if (now - recorder.getStartTime() < recorder.getMinLen()) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecorder too short"), "声音至少要5秒才可以发布", 1);
            }
            return;
        }
        handler.removeCallbacks(progressTicker);

        this.status = AudioRecoderStatus.STOPING;
        recorder.setEndTime(System.nanoTime() / 1000 / 1000);
        // The stored duration is the ticker's last whole-second count, not the end time minus the
        // start time.
        recorder.setTime(durationSeconds);
        RtcAudioManager.getInstance().stopAudioRecording();

        durationSeconds = 0;
        WBLogger.Local.tag("AgoraRecordImp").d("==audioRecoderData==" + recorder.getTime());

        try {
            if (new File(recorder.getFilePath()).exists()) {
                if (listener != null) {
                    // The listener receives recorder.clone(), not the shared recorder instance.
                    listener.onSuccess((AudioRecoder) recorder.clone());
                }
                WBLogger.Local.tag("AgoraRecordImp").e(recorder.getFilePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e, "录音出错", 9);
            }
        }
        // The status returns to FREE whether or not success was reported.
        this.status = AudioRecoderStatus.FREE;

        if (recorder != null && recorder.getFilePath() != null) {
            File file = new File(recorder.getFilePath());

            WBLogger.Local.tag("AgoraRecordImp").d("---ccc---file length:" + file.length());

            // An empty file after stopping is reported as code 4; this check runs after onSuccess
            // has been sent for the same file.
            if (file.length() <= 0) {
                WBLogger.Local.tag("AgoraRecordImp").d("---ccc---recorder permission not allow---");
                if (listener != null) {
                    listener.onError(new RuntimeException(), "没有权限", 4);
                }
            }
        }

    }

    @Override
    public void forceStop() {
        // Unlike stop, forceStop does nothing at all outside a channel, and the status is left as
        // it is.
        if (!RtcAudioManager.getInstance().isInRoom()) {
            return;
        }
        if (this.status == AudioRecoderStatus.FREE) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecoder is FREE"), "录音空闲中,无需停止", 9);

            }
            return;
        } else if (status == AudioRecoderStatus.STOPING) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecoder is STOPING"), "录音停止中", 9);

            }
            return;
        }
        long timeOffset = System.nanoTime() / 1000 / 1000 - recorder.getStartTime();
        // A short recording is reported with code 10 but, unlike in stop, is still stopped and
        // delivered.
        if (timeOffset < recorder.getMinLen()) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecorder too short"), "录音时间不足3s", 10);
            }
        }
        this.status = AudioRecoderStatus.STOPING;

        handler.removeCallbacks(progressTicker);

        recorder.setEndTime(System.nanoTime() / 1000 / 1000);
        recorder.setTime(durationSeconds);
        RtcAudioManager.getInstance().stopAudioRecording();
        durationSeconds = 0;

        try {
            if (recorder != null && !TextUtils.isEmpty(recorder.getFilePath())) {
                File file = new File(recorder.getFilePath());
                if (file.exists()) {
                    if (listener != null) {
                        listener.onSuccess((AudioRecoder) recorder.clone());
                    }
                    WBLogger.Local.tag("AgoraRecordImp").e(recorder.getFilePath());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(e, "录音出错", 9);
            }
        }
        this.status = AudioRecoderStatus.FREE;
    }

    @Override
    public void cancel() {

        if (!RtcAudioManager.getInstance().isInRoom()) {
            return;
        }
        if (this.status == AudioRecoderStatus.FREE) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecoder is FREE"), "录音空闲中,无需停止", 9);

            }
            return;
        } else if (status == AudioRecoderStatus.STOPING) {
            AudioRecorderListener listener = this.listener;
            if (listener != null) {
                listener.onError(new RuntimeException("AudioRecoder is STOPING"), "录音停止中", 9);

            }
            return;
        }
        // Cancel throws the recording away: the file is deleted, onCancel is sent instead of
        // onSuccess, and the recorder's path is set to empty.
        this.status = AudioRecoderStatus.STOPING;

        handler.removeCallbacks(progressTicker);

        durationSeconds = 0;
        recorder.setEndTime(System.nanoTime() / 1000 / 1000);

        RtcAudioManager.getInstance().stopAudioRecording();
        File temp = new File(recorder.getFilePath());
        if (temp.exists()) {
            temp.delete();
        }
        if (listener != null) {
            listener.onCancel();
        }
        recorder.setFilePath("");
        this.status = AudioRecoderStatus.FREE;
    }

    @Override
    public void stopNow() {

    }

    @Override
    public void reset() {

    }

    @Override
    public boolean isRecording() {
        return status == AudioRecoderStatus.RECODERING;
    }

    @Override
    public void setAudioData(AudioRecoder audioRecoder) {
        this.recorder = audioRecoder;
    }

    @Override
    public void setAudioRecoderListener(AudioRecorderListener recorderListener) {
        this.listener = recorderListener;
    }

    @Override
    public void setAudioRecFormatConfig(String configJson) {

    }

    @Override
    public void putErr(Exception e, String message, int code) {
        // A running recording is stopped before the error is forwarded, so the listener may first
        // get the stop's own callbacks.
        if (this.status == AudioRecoderStatus.RECODERING) {
            stop();
        }
        if (listener != null) {
            listener.onError(e, message, code);
        }
    }

    @Override
    public void destroy() {
        // Only a running recording is force-stopped and has its listener dropped; in any other
        // state the listener stays set.
        if (status == AudioRecoderStatus.RECODERING) {
            forceStop();
            listener = null;
        }
    }
}
