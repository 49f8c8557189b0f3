/*
 * An interface with no state or code of its own; each engine implementation supplies the
 * behaviour, and callers drive playback only through these methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

/**
 * A video player engine (ExoPlayer, Aliyun) behind the app's video views: set up, source, surface,
 * playback control and state.
 */
public interface VideoPlayer {
    void init(Context context);

    void initPlayer();

    void setOptions();

    void setPlayerEventListener(MediaPlayerListener listener);

    /**
     * Plays from a path with request headers; the overload below takes an asset file descriptor
     * instead.
     */
    void setDataSource(String path, Map<String, String> headers);

    void setDataSource(AssetFileDescriptor fd);

    /**
     * Output can be given either as a Surface here or as a SurfaceHolder through setDisplay.
     */
    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder holder);

    void prepareAsync();

    void start();

    void pause();

    void resume();

    void stop();

    void reset();

    void release();

    void seekTo(long time);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    int getBufferedPercentage();

    int getVideoRotation();

    long getTcpSpeed();

    float getSpeed();

    void setSpeed(float speed);

    void setLooping(boolean looping);

    void setVolume(float leftVolume, float rightVolume);

    boolean setRequestAudioFocus(boolean focus);
}
