/*
 * Records microphone audio to timestamped AMR-NB files and plays sound files back, one recording
 * and one playback at a time. The singleton comes from SingleInstanceManager and needs init to
 * supply the context that makeFileName uses to find the storage directory. startRecording and
 * stopRecording share mRecorder and mCurrentSoundPath, and getMicStatus reads levels from the live
 * recorder between those two calls. startPlaying and stopPlaying share mMediaPlayer and
 * mCurPlayFilename and report START and END through a PlayStatusInterface.
 */
package com.zalvotec.who.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.michael.corelib.coreutils.SubDirPathManager;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 处理amr音频的
 */
public class AMRSoundUtils implements SingleInstanceManager.SingleInstanceBase {

    private MediaRecorder mRecorder;
    private MediaPlayer mMediaPlayer;

    private String mCurrentSoundPath;

    private Context mContext;

    private boolean mIsPlaying;
    private String mCurPlayFilename;

    /**
     * Amplitude divisor for getMicStatus; the worked numbers are given there.
     */
    private int BASE = 600;
    public static AMRSoundUtils getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(AMRSoundUtils.class);
    }

    @Override
    public void init(Context aContext) {
        mContext = aContext;

    }

    /**
     * 开始录音
     */
    public String startRecording() {

        // The path is fixed before recording starts, so stopRecording returns this same path.
        mCurrentSoundPath = makeFileName();

        // The setters follow MediaRecorder's required order: audio source, then output format,
        // then output file, then encoder. prepare must come after all of them.
        mRecorder = new MediaRecorder();
        // 麦克风作为录音采集源
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // amr格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setOutputFile(mCurrentSoundPath);
        // amr音频编码
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // If prepare fails, the recorder is released and null is returned.
        try {
            mRecorder.prepare();
            mRecorder.start();

        } catch (IOException e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            return null;
        }
        return mCurrentSoundPath;
    }

    /**
     * Returns the path even when stop failed and the file was deleted. Returns null when no
     * recorder is active.
     */
    public String stopRecording() {
        if (mRecorder != null) {
            // stop() throws RuntimeException when nothing valid was recorded; the file is then
            // deleted, so callers, which check that the returned file exists, send nothing.
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                new File(mCurrentSoundPath).delete();
            }
            // release runs whether or not stop succeeded, so the recorder is freed on both paths.
            mRecorder.release();
            mRecorder = null;
            return mCurrentSoundPath;
        } else {
            return null;
        }
    }

    /**
     * Opens the file in a throwaway MediaPlayer to read its duration in milliseconds, then formats
     * it as seconds with two decimals. For example, 2340 ms gives "2.34", and 500 ms gives ".50"
     * because the pattern has no required integer digit. Returns null for an empty path or an
     * IOException.
     */
    public String getSoundFileLength(String aFilePath) {
        String res = null;
        if (TextUtils.isEmpty(aFilePath)) {
            return res;
        }

        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(aFilePath);
            mediaPlayer.prepare();

            int time = mediaPlayer.getDuration();

            double a = time * 1.0;
            a = a / 1000;

            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            res = decimalFormat.format(a);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(mediaPlayer != null){
                mediaPlayer.release();
            }
        }
        return res;
    }

    /**
     * Any current playback is stopped first, which reports END for the old file name to the new
     * listener. Then START is reported for the new file before it is opened, so a file that fails
     * with an IOException produces START followed at once by END.
     */
    public void startPlaying(String aFilePath, final PlayStatusInterface aListener) {
        if (TextUtils.isEmpty(aFilePath)) {
            return;
        }
        if (mMediaPlayer != null) {
            stopPlaying(aListener);
        }

        mCurPlayFilename = aFilePath;
        if (aListener != null) {
            // START is reported with the new filename.
            aListener.onPlayStatusChanged(mCurPlayFilename, PlayStatusInterface.PLAY_STATUS_START);
        }

        try {
            mCurPlayFilename = aFilePath;
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(aFilePath);
            mMediaPlayer.prepare();
            // If prepare throws, the player is released and END is reported.
            mMediaPlayer.start();

            /**
             * When the audio file is playing, set the listener to listen to the termination of play.
             */
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                // On natural completion, stopPlaying reports END and releases the player. The
                // listener captured here is the one passed to this startPlaying call.
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    stopPlaying(aListener);
                }
            });

        } catch (IOException e) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (aListener != null) {
                aListener.onPlayStatusChanged(aFilePath, PlayStatusInterface.PLAY_STATUS_END);
            }
        }

    }

    /**
     * END is reported even when nothing is playing. It carries the last file name, which is null
     * before any playback.
     */
    public void stopPlaying(final PlayStatusInterface aListener) {
        if (aListener != null) {
            aListener.onPlayStatusChanged(mCurPlayFilename, PlayStatusInterface.PLAY_STATUS_END);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

    }

    /**
     * 生成文件路径
     */
    public String makeFileName() {

        // The directory path is joined to the file name with no separator added, so it has to end
        // with one. Names use the millisecond clock, so two recordings started in the same
        // millisecond would share a path.
        String filePath = SubDirPathManager.tryToFetchPath(mContext, "sound_amr");

        return filePath + String.valueOf(System.currentTimeMillis()) + "_sound.amr";
    }


    /**
     * 获取麦克风的标志
     */
    public int getMicStatus() {
        // getMaxAmplitude returns the peak since the previous call. Worked example: a peak of
        // 30000 divided by 600 gives ratio 50, 20·log10(50) ≈ 33.98 truncates to 33, and 33/4
        // gives 8. Peaks below 1200 give ratio 0 or 1 and a result of 0, and the 16-bit maximum
        // still yields 8. Without an active recorder the result is 0.
        int resultMicStatus = 0;
        if (mRecorder != null) {
            try {
                //对这个base不敢兴趣为什么可以返回当前分贝大小
                int ratio = mRecorder.getMaxAmplitude() / BASE;
                int db = 0;// 分贝
                if (ratio > 1) {
                    db = (int) (20 * Math.log10(ratio));
                }
                resultMicStatus = db / 4;
            } catch (Exception e) {
                Log.i("XMPP", "catch");
            }
        }
        return resultMicStatus;
    }
    
    public interface PlayStatusInterface {
        public static final int PLAY_STATUS_START = 1000;
        public static final int PLAY_STATUS_END = 1001;

        /**
         * we can recognize what is status by result.
         * 
         * @param aStatus
         *            PLAY_STATUS_START or PLAY_STATUS_END
         */
        public void onPlayStatusChanged(final String aFilePath, final int aStatus);
    }


}
