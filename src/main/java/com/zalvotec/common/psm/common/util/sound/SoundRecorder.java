/*
 * Records microphone audio with MediaRecorder into a file, polling the recorder every 100 ms to
 * push a bar level to the RecordListener. When recording stops it hands back a RecordResult.
 * startRecording creates and starts the recorder and posts the polling task; stop or cancel
 * removes the task, stops and releases the recorder, and reports the file or null. The recorder
 * field doubles as the busy flag, so a start is ignored while it is non-null. After recording ends
 * or fails, RtcAudioManager.resume() is called when the user is in a live room.
 */
package com.zalvotec.common.psm.common.util.sound;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.zalvotec.core.liveroom.ILiveRoomProvider;
import com.zalvotec.core.storage.file.WBStorageDirectoryManager;

import java.io.File;
import java.io.IOException;

import unnamed.RtcAudioManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AppToastUtil;

public class SoundRecorder implements SoundMeter {
    public static String AMR_SUFFIX = ".amr";
    public static String ACC_SUFFIX = ".acc";
    public SoundType soundType = SoundType.AMR;//音频类型
    /**
     * Handler bound to the looper of the thread that constructs this object; the polling task runs
     * there.
     */
    public Handler handler = new Handler();
    public long startTime;
    public long stopTime;
    public String fileName;
    public File outputFile;
    public RecordListener listener;
    public String saveDir;
    /**
     * Peak bar level used by calculateVolume; it follows the volume up at once and falls back one
     * step per poll.
     */
    public int lastLevel;
    /**
     * Suffix used only in fileName; the file on disk is named by createOutputFilePath.
     */
    public String suffix = AMR_SUFFIX;
    public MediaRecorder recorder = null;
    /**
     * Polling loop: each run reports a level and reposts itself 100 ms later until stop() removes
     * it from the handler.
     */
    public Runnable amplitudeTask = new Runnable() {
        public void run() {
            // An empty message with what 0 goes to the same handler on each tick.
            handler.sendEmptyMessage(0);
            double amp = calculateVolume();
            if (listener != null) {
                listener.onVolumeChanged((int)amp);
            }
            handler.postDelayed(amplitudeTask, 100);
        }
    };

    /**
     * A separate instance, independent of the shared one from getInstance.
     */
    public static SoundRecorder newInstance() {
        return new SoundRecorder();
    }

    /**
     * Shared instance, created when InstanceHolder is first loaded.
     */
    public static final SoundRecorder getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    @Override
    public void setSoundType(SoundType type) {
        // A null type leaves the suffix unchanged but is still stored.
        if(type==SoundType.ACC){
            suffix=ACC_SUFFIX;
        }else if (type==SoundType.AMR){
            suffix=AMR_SUFFIX;
        }

        this.soundType=type;
    }

    @Override
    public void cancel() {
        // Deleting the file first and clearing outputFile makes the stop() below report null to
        // the listener instead of a result.
        if (outputFile != null && outputFile.exists()) {
            outputFile.delete();
            outputFile = null;
        }
        stop();
    }

    @Override
    public String getName() {
        // fileName is set only by startRecording, so this throws before the first start.
        if (fileName == null) {
            throw new RuntimeException("satrt() is not call");
        }
        return fileName;
    }

    @Override
    public long getTime() {
        // Uses the stopTime set by stop(); startRecording zeroes both values before setting
        // startTime.
        return stopTime - startTime;
    }


    public final double calculateVolume() {
        if (recorder == null) {
            return 0;
        }
        // Scales the 0..32767 amplitude to 0..36 and clamps it to 10; for example, 5000 gives
        // 55000 / 10000 = 5.
        int volume = recorder.getMaxAmplitude() * 11 / 10000;
        if (volume >= 11) {
            volume = 10;
        }
        // Peak hold: a louder reading raises lastLevel at once, and a quieter one lowers it by one
        // per call.
        if (volume >= lastLevel) {
            lastLevel = volume;
        } else {
            if (lastLevel > 0) {
                --lastLevel;
            }
        }
        // The result is volume + 1 bars, plus one more only when lastLevel is exactly volume + 1.
        // For example, volume 3 with lastLevel 4 gives 5, volume 3 with lastLevel 6 gives 4, and
        // volume 10 gives 11, so the range is 1 to 11 while recording.
        int level = 0;
        // 从第 0 格起连续累加，直到既不在当前音量内、也不是峰值格为止
        for (int i = 0; i < 11 && (i <= volume || i == lastLevel); i++) {
            ++level;
        }
        return level;
    }

    public boolean isLiveRoom() {
        // Looks up the live-room provider through ARouter on each call.
        ILiveRoomProvider provider = (ILiveRoomProvider) ARouter.getInstance().build("/liveroom/provider").navigation();
        return provider.isInLiveRoom();
    }

    public String createOutputFilePath() {
        // The file is named by timestamp in the private AMR directory and ends in .amr whatever
        // soundType is; saveDir is not part of this path.
        return WBStorageDirectoryManager.getPrivateAudioSoundAmrDir()
                + System.currentTimeMillis() + "_sound.amr";
    }

    /**
     * 开始录音
     */
    public void startRecording(boolean isLowSound) {
        // A non-null recorder means a recording is in progress, so a second start is ignored.
        if (recorder != null) {
            return;
        }
        startTime = 0;
        stopTime = 0;
        lastLevel = 0;
        startTime = System.currentTimeMillis();
        fileName = startTime + suffix;
        // Without mounted external storage nothing is recorded and the listener gets no callback,
        // though startTime and fileName are already updated.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (saveDir != null && !new File(saveDir).exists()) {
                new File(saveDir).mkdirs();
            }
            outputFile = new File(createOutputFilePath());
            if (recorder == null) {
                recorder = new MediaRecorder();
                try {
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    // MediaRecorder needs the source, output format, encoder settings and output
                    // file set in this order before prepare() and start().
                    if(soundType==SoundType.AMR){
                        // isLowSound selects wideband AMR at 16 kHz and 16 kbps; otherwise
                        // narrowband AMR is used with the recorder's default rates.
                        if (isLowSound) {
                            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB);
                            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB);
                            recorder.setAudioSamplingRate(16000);
                            recorder.setAudioEncodingBitRate(16000);
                        }else{
                            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                        }
                    }else if(soundType==SoundType.ACC){
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        recorder.setAudioSamplingRate(16000);
                        recorder.setAudioEncodingBitRate(16000);
                    }
                    recorder.setOutputFile(outputFile.getAbsolutePath());
                    recorder.prepare();
                    recorder.start();
                    handler.post(amplitudeTask);
                } catch (IllegalStateException e) {
                    // Each failure path releases the half-built recorder so a later start can
                    // retry, reports null to the listener and resumes RTC audio in a live room.
                    e.printStackTrace();
                    recorder.release();
                    recorder = null;
                    if(listener!=null){
                        listener.onRecordFinished(null);
                    }
                    if (isLiveRoom()) {
                        RtcAudioManager.getInstance().resume();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    recorder.release();
                    recorder = null;
                    // An IOException whose message contains "Permission denied" shows a toast
                    // asking for storage permission.
                    if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("Permission denied")) {
                        AppToastUtil.show("请打开存储权限");
                    }
                    if(listener!=null){
                        listener.onRecordFinished(null);
                    }
                    if (isLiveRoom()) {
                        RtcAudioManager.getInstance().resume();
                    }
                } catch (RuntimeException e) {
                    // This clause must come after the IllegalStateException clause, which catches
                    // a subclass of RuntimeException.
                    e.printStackTrace();
                    recorder.release();
                    recorder = null;
                    if(listener!=null){
                        listener.onRecordFinished(null);
                    }
                    // Only these two exact messages trigger the toast asking for recording
                    // permission.
                    if (TextUtils.equals(e.getMessage(), "start failed.")
                            || TextUtils.equals(e.getMessage(), "setAudioSource failed.")) {
                        AppToastUtil.show("请打开录音权限");
                    }
                    if (isLiveRoom()) {
                        RtcAudioManager.getInstance().resume();
                    }
                }
            }
        }
    }

    /**
     * 开始录音
     */
    public void start() {
        // Records narrowband AMR when soundType is AMR.
        startRecording(false);
    }

    /**
     * 结束录音
     */
    public void stop() {
        // Stamped before anything else so that the result's time covers the whole recording.
        stopTime = System.currentTimeMillis();
        // Stops the polling loop first so no further volume callbacks arrive.
        handler.removeCallbacks(amplitudeTask);
        try {
            if (recorder != null) {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // such as a stop right after start; the catch below then reports null.
                recorder.stop();
            }
            if (listener != null) {
                // A result is sent only if the file exists; time is stopTime - startTime in
                // milliseconds and size is the file length in bytes.
                if (outputFile != null && outputFile.exists()) {
                    RecordResult result = new RecordResult();
                    result.name = fileName;
                    result.size = outputFile.length();
                    result.time = getTime();
                    result.type=soundType;
                    result.file = outputFile;
                    listener.onRecordFinished(result);
                } else {
                    listener.onRecordFinished(null);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onRecordFinished(null);
            }
        } finally {
            // Release and the live-room resume run on every path, including when no recording was
            // active.
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            if (isLiveRoom()) {
                RtcAudioManager.getInstance().resume();
            }
        }

    }

    /**
     * 录音事件监听器
     */
    public static interface RecordListener {
        /**
         * Receives null on a failed start or stop, on cancel, and when no output file exists.
         */
        public void onRecordFinished(RecordResult file);

        /**
         * Called every 100 ms during recording with a level from 1 to 11.
         */
        void onVolumeChanged(int volume);
    }

    public static class InstanceHolder {
        public static final SoundRecorder INSTANCE = new SoundRecorder();

        public static SoundRecorder getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 录音结果
     */
    public static class RecordResult {
        public String name;
        public long time;
        public long size;
        public SoundType type;
        public File file;

        /**
         * Leaves out type and file.
         */
        public String toString() {
            return "name=" + name + "  time=" + time + "  size=" + size;
        }
    }
}
