/*
 * Adapts the player SDK's list player to the VideoPlayer interface, translating SDK callbacks into
 * MediaPlayerListener calls. init must run first, because it creates the SDK player that every
 * later method uses without a null check. initPlayer then registers the listener fields declared
 * at the end of the class and applies a disk cache config. State, position and buffer percentage
 * are cached from those callbacks, so the getters read fields rather than asking the SDK. Control
 * calls that throw are reported to the listener as onReport(-1, null, null) instead of
 * propagating.
 */
package com.zalvotec.sdk.media.ali.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.Keep;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;
import com.cicada.player.utils.Logger;
import com.zalvotec.sdk.filestore.WBDirType;
import com.zalvotec.sdk.filestore.WBFileStore;

import java.io.File;
import java.util.Map;

import unnamed.AliLogCallback;
import unnamed.MediaPlayerListener;
import unnamed.VideoPlayer;

@Keep
public class AliyunPlayer implements VideoPlayer {

    private Context mContext;
    /**
     * Assigned only in init, and used by the other methods without a null check, so init must be
     * called before any of them.
     */
    private AliListPlayer mAliPlayer;

    /**
     * Only the error and info callbacks check this for null; the other callbacks and the catch
     * blocks call it directly, so it needs to be set before the player is driven.
     */
    protected MediaPlayerListener mPlayerEventListener;
    private float mSpeed = 1.0f;
    private boolean mIsPreparing;
    /**
     * Updated only from CurrentPosition info events, so it reads 0 until the first such event
     * arrives.
     */
    private long mCurrentPosition;
    /**
     * Raw state code from onStateChanged; -1 until the first state callback, so isPlaying is false
     * before then.
     */
    private int mPlayerState = -1;
    /**
     * Last percent from onLoadingProgress, 0 until buffering is first reported.
     */
    private int mBufferedPercent;
    /**
     * Static, so one log callback instance is shared by every player and installed on the SDK
     * logger each time initPlayer runs.
     */
    static Logger.OnLogCallback onLogCallback = new AliLogCallback();

    @Override
    public void setPlayerEventListener(MediaPlayerListener listener) {
        mPlayerEventListener = listener;
    }

    @Override
    public void init(Context context) {
        mContext = context;
        // The SDK player is built on the application context rather than the context passed in.
        mAliPlayer = AliPlayerFactory.createAliListPlayer(context.getApplicationContext());
    }

    @Override
    public void initPlayer() {
        // Registers the listener fields declared below; reset calls this method again after
        // resetting the SDK player.
        Logger.getInstance(mContext).setLogCallback(onLogCallback);
        mAliPlayer.setOnErrorListener(onErrorListener);
        mAliPlayer.setOnCompletionListener(onCompletionListener);
        mAliPlayer.setOnInfoListener(onInfoListener);
        mAliPlayer.setOnLoadingStatusListener(onLoadingStatusListener);
        mAliPlayer.setOnPreparedListener(onPreparedListener);
        mAliPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
        mAliPlayer.setOnRenderingStartListener(onRenderingStartListener);
        mAliPlayer.setOnStateChangedListener(onStateChangedListener);
        mAliPlayer.setOnSeekCompleteListener(onSeekCompleteListener);

        // The cache settings are rebuilt and applied on every initPlayer call, including the one
        // made by reset.
        CacheConfig mCacheConfig = new CacheConfig();
        //开启缓存功能
        mCacheConfig.mEnable = true;
        //设置缓存目录
        mCacheConfig.mDir = WBFileStore.getExternalFileDir(WBDirType.VIDEO).getAbsolutePath() + File.separator;
        //缓存最长时长
        mCacheConfig.mMaxDurationS = 300;
        //设置大小
        mCacheConfig.mMaxSizeMB = 500;
        mAliPlayer.setCacheConfig(mCacheConfig);
    }

    @Override
    public void setOptions() {

    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {

    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        // The headers map is ignored; only the path is set on the URL source.
        try {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(path);
            mAliPlayer.setDataSource(urlSource);
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    /**
     * 准备开始播放（异步）
     */
    @Override
    public void prepareAsync() {
        // Completion arrives through onPreparedListener, which notifies the listener and then
        // starts playback itself.
        try {
            mIsPreparing = true;
            mAliPlayer.prepare();
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    @Override
    public void start() {
        try {
            mAliPlayer.start();
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    /**
     * 暂停
     */
    @Override
    public void pause() {
        try {
            mAliPlayer.pause();
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    @Override
    public void resume() {

    }

    /**
     * 停止
     */
    @Override
    public void stop() {
        try {
            mAliPlayer.stop();
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    /**
     * Reads the cached state from onStateChanged rather than querying the SDK.
     */
    @Override
    public boolean isPlaying() {
        // 3: started
        return mPlayerState == 3;
    }

    @Override
    public void seekTo(long time) {
        try {
            // Uses accurate seek mode; completion is reported through onSeekCompleteListener.
            mAliPlayer.seekTo(time, IPlayer.SeekMode.Accurate);
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    /**
     * Returns the value cached from CurrentPosition info events, not a live SDK query.
     */
    @Override
    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return mBufferedPercent;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
        try {
            mAliPlayer.setSurface(surface);
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        try {
            mAliPlayer.setDisplay(holder);
        } catch (Exception e) {
            mPlayerEventListener.onReport(-1, null, null);
        }
    }

    @Override
    public void setVolume(float v1, float v2) {
        // If either channel is zero or negative, the output is muted. Otherwise the two channels
        // are averaged onto the single SDK volume, and an average above 1.0 is pinned to full volume.
        // For example, 0.3 and 0.5 give 0.4, and 0.6 and 0.6 give 0.6.
        if (v1 > 0 && v2 > 0) {
            float vv = (v1 + v2);
            if (vv > 2.0) {
                mAliPlayer.setVolume(1.0f);
            } else {
                mAliPlayer.setVolume(vv * 1.0f / 2.0f);
            }
        } else {
            mAliPlayer.setVolume(0);
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        mAliPlayer.setLoop(isLooping);
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        mAliPlayer.setSpeed(speed);
    }

    @Override
    public float getSpeed() {
        return mAliPlayer.getSpeed();
    }

    /**
     * After the SDK reset, initPlayer reapplies the same listeners and cache config.
     */
    @Override
    public void reset() {
        mAliPlayer.reset();
        initPlayer();
    }

    @Override
    public void release() {
        // Listeners are detached first so that stop and release cannot call back into the event
        // listener; exceptions from either call are only printed, not reported.
        mAliPlayer.setOnErrorListener(null);
        mAliPlayer.setOnCompletionListener(null);
        mAliPlayer.setOnInfoListener(null);
        mAliPlayer.setOnLoadingStatusListener(null);
        mAliPlayer.setOnPreparedListener(null);
        mAliPlayer.setOnVideoSizeChangedListener(null);
        mAliPlayer.setOnRenderingStartListener(null);
        mAliPlayer.setOnStateChangedListener(null);
        mAliPlayer.setOnSeekCompleteListener(null);
        try {
            mAliPlayer.stop();
            mAliPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getVideoRotation() {
        return mAliPlayer.getVideoRotation();
    }

    @Override
    public boolean setRequestAudioFocus(boolean focus) {
        return false;
    }

    IPlayer.OnCompletionListener onCompletionListener = new IPlayer.OnCompletionListener() {
        @Override
        public void onCompletion() {
            mPlayerEventListener.onCompletion();
        }
    };

    IPlayer.OnErrorListener onErrorListener = new IPlayer.OnErrorListener() {
        @Override
        public void onError(ErrorInfo errorInfo) {
            // Forwards the SDK error code value, extra and message, and drops the error entirely
            // if the listener, the info or its code is null.
            if (mPlayerEventListener != null && errorInfo != null && errorInfo.getCode() != null) {
                mPlayerEventListener.onReport(errorInfo.getCode().getValue(), errorInfo.getExtra(), errorInfo.getMsg());
            }
        }
    };

    IPlayer.OnInfoListener onInfoListener = new IPlayer.OnInfoListener() {
        @Override
        public void onInfo(InfoBean infoBean) {
            // Every info event is forwarded to onEvent; CurrentPosition events are then also
            // cached for getCurrentPosition.
            if (mPlayerEventListener != null && infoBean != null && infoBean.getCode() != null) {
                mPlayerEventListener.onEvent(infoBean.getCode().getValue(), infoBean.getExtraValue(), infoBean.getExtraMsg());
            }

            if (infoBean != null && infoBean.getCode() != null) {
                switch (infoBean.getCode()) {
                    case CurrentPosition:
                        mCurrentPosition = infoBean.getExtraValue();
                        break;
                }
            }
        }
    };

    IPlayer.OnLoadingStatusListener onLoadingStatusListener = new IPlayer.OnLoadingStatusListener() {
        @Override
        public void onLoadingBegin() {
            // 701: buffering start
            mPlayerEventListener.onInfo(701, 0);
        }

        // Only caches the percent for getBufferedPercentage; the float argument is ignored and
        // progress is not forwarded.
        @Override
        public void onLoadingProgress(int percent, float v) {
            mBufferedPercent = percent;
        }

        @Override
        public void onLoadingEnd() {
            // 702: buffering end
            mPlayerEventListener.onInfo(702, 0);
        }
    };

    IPlayer.OnPreparedListener onPreparedListener = new IPlayer.OnPreparedListener() {
        @Override
        public void onPrepared() {
            // The listener is notified before playback is started automatically, so callers need
            // not call start after preparing.
            mPlayerEventListener.onPrepared();
            start();
        }
    };

    IPlayer.OnRenderingStartListener onRenderingStartListener = new IPlayer.OnRenderingStartListener() {
        @Override
        public void onRenderingStart() {
            // 3: rendering start
            mPlayerEventListener.onInfo(3, 0);
        }
    };

    IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = new IPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            // Sizes with a zero or negative dimension are not forwarded.
            if (width > 0 && height > 0) mPlayerEventListener.onVideoSizeChanged(width, height);
        }
    };

    IPlayer.OnStateChangedListener onStateChangedListener = new IPlayer.OnStateChangedListener() {
        @Override
        public void onStateChanged(int i) {
            // Stores the raw SDK state code that isPlaying compares against.
            mPlayerState = i;
        }
    };

    IPlayer.OnSeekCompleteListener onSeekCompleteListener = new IPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete() {
            mPlayerEventListener.onSeekComplete();
        }
    };
}
