/*
 * Plays recorded voice files through one MediaPlayer and reports start and stop to a PlayListener.
 * It also offers static helpers that size a voice bubble on a log curve and read a file's
 * duration. play stops any current player first, so at most one file plays at a time. Only the
 * latest listener is told about the next EVENT_STOP, and stopPlaying then clears the stored
 * listener.
 */
package com.zalvotec.common.psm.common.util.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.sdk.log.WBLogger;

import java.io.IOException;
import java.text.DecimalFormat;

public class AMRSoundUtils implements SingleInstanceManager.SingleInstanceBase {

    public static final int MAX_VOLUME_LEVEL = 60;
    public static final int MIN_VOLUME_LEVEL = 1;
    public static final int AMPLITUDE_DIVISOR = 600;//振幅除数值
    /**
     * Current player; it is set by play() and nulled again by stopPlaying() or by a failed
     * prepare.
     */
    public MediaPlayer player;
    public String playPath;
    /**
     * Listener stored by play(); stopPlaying() notifies it when called with null and then clears
     * it.
     */
    public PlayListener listener;
    public Context context;
    public MediaRecorder recorder;
    public boolean started;
    public String filePath;

    /**
     * Log curve used for bubble widths: level 0 gives 0, level 9 gives 1 and level 99 gives 2.
     */
    public static double logScale(int volumeValue) {
        return Math.log10(volumeValue + 1);
    }

    public static AMRSoundUtils getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(AMRSoundUtils.class);
    }

    /**
     * Same as computeBubbleWidth; the 0 passed as defaultValue is not read there.
     */
    public static double getBubbleWidth(Context context, int volumeValue) {
        return computeBubbleWidth(context, volumeValue, 0);
    }

    public static double computeBubbleWidth(Context context, int volumeValue, double defaultValue) {
        int minWidth = context.getResources().getDimensionPixelSize(R.dimen.voice_message_min_width);
        int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.voice_message_max_width);
        // Pixels per log unit, so that level 1 maps to minWidth and level 60 to maxWidth. For
        // example, widths of 60 and 200 px give a span of 140, divided by log10(61) - log10(2),
        // which is about 1.48, giving about 94 px per unit.
        double magic = (maxWidth - minWidth) / (logScale(MAX_VOLUME_LEVEL) - logScale(MIN_VOLUME_LEVEL));
        // Values below level 1 clamp to the minimum width; the curve starts from minWidth at level 1.
        if (volumeValue < MIN_VOLUME_LEVEL) {
            return minWidth;
        } else if (volumeValue > MAX_VOLUME_LEVEL) {
            return maxWidth;
        } else {
            // With those widths, level 10 gives (log10(11) - log10(2)) * 94.3 + 60, about 0.74 *
            // 94.3 + 60 = 130 px.
            return (logScale(volumeValue) - logScale(MIN_VOLUME_LEVEL)) * magic + minWidth;
        }
    }

    /**
     * 获取音量等级
     */
    public int getVolumeLevel() {
        // Returns 0 while recorder is null, or if reading the amplitude throws.
        try {
            if (null != recorder) {
                // Integer division by 600 drops amplitudes under 600 to 0. For example, 6000 gives
                // ratio 10, 20 * log10(10) = 20 dB and level 5, while the 32767 maximum gives
                // ratio 54, 34 dB and level 8.
                int ratio = recorder.getMaxAmplitude() / AMPLITUDE_DIVISOR;
                int db = 0;  //分贝
                // Ratios of 0 and 1 stay at 0 dB, which also keeps log10 away from 0.
                if (ratio > MIN_VOLUME_LEVEL) {
                    db = (int) (20 * Math.log10(ratio));
                }
                return db / 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Prepares a throwaway MediaPlayer only to read the length, and releases it in finally.
     */
    public String getAudioDuration(String filePath) {
        //判空
        if (TextUtils.isEmpty(filePath)) {
            return "0";
        }
        String duration = "";
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(filePath);
            mp.prepare();
            // The value is in milliseconds: 1500 becomes 1.5 s and is formatted as "1.50", while
            // 500 formats as ".50" because the integer digit in "#.00" is optional.
            int hour = mp.getDuration();
            DecimalFormat decimalFormat = new DecimalFormat("#.00"); //保留2位小数
            double aaa = hour * 1.00;
            double  secondTwo = aaa / 1000.00;
            duration = decimalFormat.format(secondTwo);
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mp.release();
        }
        return "0";
    }


    /**
     * 是否正在播放语音
     */
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    /**
     * Does nothing for a null or empty fileName.
     */
    public void play(final String fileName, final PlayListener listener) {
        if (!TextUtils.isEmpty(fileName)) {
            if (player != null) {
                // Stopping the old player reports EVENT_STOP to the stored listener before the
                // new playback starts.
                stopPlaying(null);
            }
            playPath = fileName;
            if (listener != null) {
                this.listener = listener;
                // EVENT_START carries the path of the file about to be played.
                listener.onPlayEvent(playPath, PlayListener.EVENT_START);
            }
            try {
                // Each call creates a fresh player. The completion listener is attached after
                // start(), and on completion it sends EVENT_STOP to the listener passed to this
                // call.
                player = new MediaPlayer();
                player.setDataSource(fileName);
                player.prepare();
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopPlaying(listener);
                    }
                });
            } catch (IOException e) {
                // On failure the player is released and the listener gets EVENT_STOP.
                WBLogger.logError("AMRSoundUtils", "播放错误 fileName:" + fileName + "--" + "e:" + e.getMessage());
                player.release();
                player = null;
                stopPlaying(listener);
            }
        }
    }

    /**
     * The argument listener takes precedence over the stored one, so at most one of them gets
     * EVENT_STOP with the current playPath. The player is then stopped and released, and the
     * stored listener is dropped, so a later stopPlaying(null) notifies no one.
     */
    public void stopPlaying(PlayListener listener) {
        if (listener != null) {
            listener.onPlayEvent(playPath, PlayListener.EVENT_STOP);
        } else if (this.listener != null) {
            this.listener.onPlayEvent(playPath, PlayListener.EVENT_STOP);
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * EVENT_START comes from play() before preparation. EVENT_STOP comes from stopPlaying() on
     * replacement, completion, failure or an explicit stop.
     */
    public interface PlayListener {
        public static final int EVENT_START = 1000;
        public static final int EVENT_STOP = 1001;

        public void onPlayEvent(String fileName, int event);
    }

}
