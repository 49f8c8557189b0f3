// Stand-in for com.aliyun.player.AliPlayer (Aliyun player SDK, not served here; the real one is a
// native media player). Plays nothing: it only walks its states and tells its listeners
// (prepare -> prepared, start -> started, pause, stop); the media never ends by itself.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Keeps listeners and settings in fields and moves mState through the IPlayer codes via setState,
 * which calls the state listener only when the state really changes; prepare reports prepared and,
 * with autoplay on, starts at once on the calling thread.
 */
public class AliPlayer implements IPlayer {
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnLoadingStatusListener mOnLoadingStatusListener;
    private OnPreparedListener mOnPreparedListener;
    private OnRenderingStartListener mOnRenderingStartListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private PlayerConfig mConfig = new PlayerConfig();
    private UrlSource mSource;
    private boolean mAutoPlay;
    private boolean mLoop;
    private boolean mMute;
    private float mSpeed = 1f;
    private float mVolume = 1f;
    private int mState = idle;

    AliPlayer() {
    }

    private void setState(int state) {
        if (mState != state) {
            mState = state;
            if (mOnStateChangedListener != null) {
                mOnStateChangedListener.onStateChanged(state);
            }
        }
    }

    public void setDataSource(UrlSource source) {
        mSource = source;
        setState(initalized);
    }

    public void prepare() {
        setState(prepared);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
        if (mAutoPlay) {
            start();
        }
    }

    public void start() {
        setState(started);
    }

    public void pause() {
        if (mState == started) {
            setState(paused);
        }
    }

    public void stop() {
        setState(stopped);
    }

    public void reset() {
        mSource = null;
        setState(idle);
    }

    /**
     * Release only resets here, so the same object can take a new source afterwards.
     */
    public void release() {
        reset();
    }

    public void reload() {
    }

    public void redraw() {
    }

    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    /**
     * Reports the seek as done at once but moves no position, and getDuration always gives 0,
     * unlike the Aliyun player, which reports the media length.
     */
    public void seekTo(long position, SeekMode mode) {
        if (mOnSeekCompleteListener != null) {
            mOnSeekCompleteListener.onSeekComplete();
        }
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoRotation() {
        return 0;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setScaleMode(ScaleMode scaleMode) {
    }

    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    public void setSurface(Surface surface) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        mOnLoadingStatusListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        mOnRenderingStartListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }
}
