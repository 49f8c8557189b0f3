/*
 * Contract of one audio player engine: it is set up with a context, a listener, a cache and an
 * error reporter, then asked to play a path in a given mode, pause, continue, seek, mute, stop or
 * release. Its status, playing state and current path can be read back at any point. Results and
 * failures reach callers through the PlayerListener it is given.
 */
package unnamed;

import android.content.Context;

import com.zalvotec.core.media.audio.AudioPlayMode;
import com.zalvotec.core.media.audio.AudioPlayStatus;

/**
 * An audio player engine, created by class name in PlayerFactory and driven by AudioPlayManager.
 */
public interface AudioPlayer {
    void init(Context context);

    void setAudioPlayListener(PlayerListener mAudioPlayListener);

    void setAudioCache(AudioCache cache);

    void setIsPause(boolean isPause);

    void setMute(boolean mute);

    void seek(long position);

    void seekTo(long position);

    void play(String audioPath, AudioPlayMode mode);

    PlayerListener getAudioPlayListener();

    String getSoundFileLength(String path);

    void pause();

    void continuePlay();

    void stop();

    void stopNoListener();

    void switchContentUrl(String path);

    boolean isPlaying();

    void putErr(Exception exception, String msg);

    AudioPlayStatus getStatus();

    String getAudioPath();

    void setReportAudioFeedError(ReportAudioFeedErrorListener reportAudioFeedError);

    void deleteAudio(String path);

    void releasePlayer();
}
