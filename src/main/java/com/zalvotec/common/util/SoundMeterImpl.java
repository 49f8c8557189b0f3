/*
 * Singleton voice recorder driven by start, stop and reset. Starting first resets any recording in
 * progress, then prepares a MediaRecorder with the chosen format. A main-thread poller turns the
 * maximum amplitude into a level every 100 ms for as long as a recorder exists. stop and reset
 * both release the recorder and report through onRecordFinished: stop gives a Recorder on success
 * and null if stopping fails, while reset always deletes the file and gives null.
 */
package com.zalvotec.common.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zalvotec.config.BaseConfig;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to a file (AMR by default) while the user holds the voice button, reports
 * the loudness every 100 ms as a level 0..7 and hands the finished file to the listener; a
 * recording that is reset is deleted and reported as null.
 */
public class SoundMeterImpl implements SoundMeter {

    /**
     * The level is computed as amplitude * 7 / 32767 in integer arithmetic. For example, 16384
     * gives 114688 / 32767 = 3, and 32767 gives 7.
     */
    private static final int MAX_LEVEL = 7;

    private static SoundMeterImpl instance;

    /**
     * Polling and listener callbacks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder mediaRecorder;

    private SoundType soundType = SoundType.AMR;

    private SoundStrengthListener listener;

    private String outputPath;

    private File file;

    private long startTime;

    private long elapsedTime;

    /**
     * The poller reposts itself only while mediaRecorder is set, and release removes it, so it
     * stops on both stop and reset.
     */
    private final Runnable strengthPoller = new Runnable() {
        @Override
        public void run() {
            if (mediaRecorder != null) {
                if (listener != null) {
                    listener.onStrengthChanged(mediaRecorder.getMaxAmplitude() * MAX_LEVEL / 32767);
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    public static synchronized SoundMeterImpl getInstance() {
        if (instance == null) {
            instance = new SoundMeterImpl();
        }
        return instance;
    }

    @Override
    public void start() {
        // A recording still running is discarded here, and its listener receives
        // onRecordFinished(null) before the new recording starts.
        reset();
        // Without a configured output path, files go to BaseConfig.rootDir/voice.
        String dir = outputPath != null ? outputPath : BaseConfig.rootDir + File.separator + "voice";
        new File(dir).mkdirs();
        // The file name is the current time in milliseconds, ending in .amr or .aac to match the
        // format.
        file = new File(dir, System.currentTimeMillis() + (soundType == SoundType.AMR ? ".amr" : ".aac"));
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        if (soundType == SoundType.AMR) {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        } else {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            file = null;
            if (listener != null) {
                listener.onRecordFinished(null);
            }
            return;
        }
        // Assigned only after a successful start; every other method uses a non-null mediaRecorder
        // to mean a recording is running.
        mediaRecorder = recorder;
        startTime = System.currentTimeMillis();
        elapsedTime = 0;
        handler.post(strengthPoller);
    }

    @Override
    public void setSoundType(SoundType type) {
        soundType = type;
    }

    @Override
    public void setListener(SoundStrengthListener audioListener) {
        listener = audioListener;
    }

    @Override
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    @Override
    public void stop() {
        if (mediaRecorder == null) {
            return;
        }
        // Freezes the duration, which getElapsedTime returns once recording has stopped.
        elapsedTime = System.currentTimeMillis() - startTime;
        Recorder recorder = null;
        try {
            // MediaRecorder.stop throws a RuntimeException when nothing valid was recorded, for
            // example on a very short press. The file is then deleted and the listener gets null.
            mediaRecorder.stop();
            recorder = new Recorder(file);
        } catch (RuntimeException e) {
            file.delete();
        }
        release();
        if (listener != null) {
            listener.onRecordFinished(recorder);
        }
    }

    @Override
    public void reset() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException ignored) {
        }
        release();
        // Unlike stop, reset always discards the file, even when the recording stopped cleanly.
        file.delete();
        elapsedTime = 0;
        if (listener != null) {
            listener.onRecordFinished(null);
        }
    }

    /**
     * Requires mediaRecorder to be non-null; every caller checks this first.
     */
    private void release() {
        handler.removeCallbacks(strengthPoller);
        mediaRecorder.release();
        mediaRecorder = null;
    }

    @Override
    public long getElapsedTime() {
        // Returns the live duration while recording, and the frozen value afterwards (0 after a
        // reset).
        return mediaRecorder != null ? System.currentTimeMillis() - startTime : elapsedTime;
    }

    @Override
    public String getOutputPath() {
        // Gives the current file once one has been started, and otherwise the configured
        // directory, which may be null.
        return file != null ? file.getAbsolutePath() : outputPath;
    }

    public interface SoundStrengthListener {
        void onStrengthChanged(int strength);

        void onRecordFinished(Recorder recorder);
    }

    /**
     * A finished recording.
     */
    public static class Recorder {
        public final File file;

        public Recorder(File file) {
            this.file = file;
        }
    }
}
