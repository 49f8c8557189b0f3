/*
 * Wraps a single SDK player behind the VodPlayer interface. init creates the player, and every
 * other method first checks it for null, so calls made before init are silently ignored. Each
 * setOn… method installs a new SDK listener that forwards to the given VodPlayerListener and
 * replaces any adapter installed earlier. Config is mapped to and from the SDK's PlayerConfig by a
 * Gson JSON round trip. The player state is recorded only while a state listener installed through
 * setOnStateChangedListener is active.
 */
package com.zalvotec.sdk.media.ali.vod;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.annotation.Keep;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.zalvotec.core.media.vod.ScaleMode;
import com.zalvotec.core.media.vod.VodConfig;

import unnamed.GsonHolder;
import unnamed.VodPlayer;
import unnamed.VodPlayerListener;

@Keep
public class AliVodPlayer implements VodPlayer {

    private AliPlayer aliPlayer;
    /**
     * -1 until the first state change; only the static setPlayerState writes it, and only the
     * state listener wrapper calls that.
     */
    private int mPlayerState = -1;

    @Override
    public void init(Context context) {
        // Until this runs, the null checks below turn every other call into a no-op and make
        // getConfig and getPlayer return null.
        aliPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    /**
     * Only fields whose JSON names match between the two classes carry over; any others keep the
     * defaults Gson gives a fresh VodConfig.
     */
    @Override
    public VodConfig getConfig() {
        if (aliPlayer != null) {
            // Config is mapped between the SDK's PlayerConfig and VodConfig through Gson in
            // both directions, here and in setConfig.
            return GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(aliPlayer.getConfig()), VodConfig.class);
        }
        return null;
    }

    /**
     * Exposes the raw SDK player for features not on the VodPlayer interface; null before init.
     */
    public AliPlayer getPlayer() {
        if (aliPlayer != null) {
            return aliPlayer;
        }
        return null;
    }

    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    @Override
    public void pause() {
        if (aliPlayer != null) {
            aliPlayer.pause();
        }
    }

    @Override
    public void prepare() {
        if (aliPlayer != null) {
            aliPlayer.prepare();
        }
    }

    @Override
    public void reLoad() {
        if (aliPlayer != null) {
            aliPlayer.reload();
        }
    }

    @Override
    public void redraw() {
        if (aliPlayer != null) {
            aliPlayer.redraw();
        }
    }

    @Override
    public void release() {
        if (aliPlayer != null) {
            aliPlayer.release();
        }
    }

    @Override
    public void reset() {
        if (aliPlayer != null) {
            aliPlayer.reset();
        }
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        if (aliPlayer != null) {
            aliPlayer.setAutoPlay(isAutoPlay);
        }
    }

    @Override
    public void setConfig(VodConfig vodConfig) {
        if (aliPlayer != null) {
            // Gson skips JSON fields that have no match in PlayerConfig, so VodConfig values
            // without a counterpart are dropped.
            PlayerConfig playerConfig = GsonHolder.getGson().fromJson(GsonHolder.getGson().toJson(vodConfig), PlayerConfig.class);
            aliPlayer.setConfig(playerConfig);
        }
    }

    @Override
    public void setDataSource(String path) {
        if (aliPlayer != null) {
            // The path is wrapped as a plain URL source, with no headers.
            UrlSource source = new UrlSource();
            source.setUri(path);
            aliPlayer.setDataSource(source);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        if (aliPlayer != null) {
            aliPlayer.setDisplay(sh);
        }
    }

    /**
     * Static setter that writes the state of the given instance; the state listener wrapper uses
     * it on each state change.
     */
    public static void setPlayerState(AliVodPlayer mAliyunPlayer, int mPlayerState) {
        mAliyunPlayer.mPlayerState = mPlayerState;
    }

    @Override
    public void setMute(boolean isMute) {
        if (aliPlayer != null) {
            aliPlayer.setMute(isMute);
        }
    }

    @Override
    public void setOnCompletionListener(VodPlayerListener.OnCompletionListener listener) {
        if (aliPlayer != null) {
            // A null listener still installs a wrapper, which then ignores completion events.
            aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
        }
    }

    @Override
    public void setOnErrorListener(VodPlayerListener.OnErrorListener listener) {
        if (aliPlayer != null) {
            aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    if (listener != null && errorInfo != null) {
                        // Only the numeric code value and the message are passed on; the error's
                        // extra field is not forwarded.
                        listener.onError(errorInfo.getCode().getValue(), errorInfo.getMsg());
                    }
                }
            });
        }
    }

    @Override
    public void setOnInfoListener(VodPlayerListener.OnInfoListener listener) {
        if (aliPlayer != null) {
            aliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public void onInfo(InfoBean infoBean) {
                    if (listener != null && infoBean != null) {
                        // Passes the info code value with its extra message; the numeric extra
                        // value is dropped.
                        listener.onInfo(infoBean.getCode().getValue(), infoBean.getExtraMsg());
                    }
                }
            });
        }
    }

    @Override
    public void setOnLoadingStatusListener(VodPlayerListener.OnLoadingStatusListener onLoadingStatusListener) {
        if (aliPlayer != null) {
            aliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {

                @Override
                public void onLoadingBegin() {
                    if (onLoadingStatusListener != null) {
                        onLoadingStatusListener.onLoadingBegin();
                    }
                }

                @Override
                public void onLoadingProgress(int i, float v) {
                    if (onLoadingStatusListener != null) {
                        onLoadingStatusListener.onLoadingProgress(i, v);
                    }
                }

                @Override
                public void onLoadingEnd() {
                    if (onLoadingStatusListener != null) {
                        onLoadingStatusListener.onLoadingEnd();
                    }
                }
            });
        }
    }

    @Override
    public void setOnPreparedListener(VodPlayerListener.OnPreparedListener onPreparedListener) {
        if (aliPlayer != null) {
            aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared();
                    }
                }
            });
        }
    }

    @Override
    public void setOnRenderingStartListener(VodPlayerListener.OnRenderingStartListener onRenderingStartListener) {
        if (aliPlayer != null) {
            aliPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
                @Override
                public void onRenderingStart() {
                    if (onRenderingStartListener != null) {
                        onRenderingStartListener.onRenderingStart();
                    }
                }
            });
        }
    }

    @Override
    public void setOnSeekCompleteListener(VodPlayerListener.OnSeekCompleteListener onSeekCompleteListener) {
        if (aliPlayer != null) {
            aliPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete() {
                    if (onSeekCompleteListener != null) {
                        onSeekCompleteListener.onSeekComplete();
                    }
                }
            });
        }
    }

    @Override
    public void setOnStateChangedListener(VodPlayerListener.OnStateChangedListener onStateChangedListener) {
        if (aliPlayer != null) {
            aliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                @Override
                public void onStateChanged(int i) {
                    // The state is recorded before forwarding, so getPlayerState already returns
                    // the new state inside the caller's listener.
                    setPlayerState(AliVodPlayer.this, i);
                    if (onStateChangedListener != null) {
                        onStateChangedListener.onStateChanged(i);
                    }
                }
            });
        }
    }

    @Override
    public void setOnVideoSizeChangedListener(VodPlayerListener.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        if (aliPlayer != null) {
            aliPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {

                @Override
                public void onVideoSizeChanged(int i, int i1) {
                    if (onVideoSizeChangedListener != null) {
                        onVideoSizeChangedListener.onVideoSizeChanged(i, i1);
                    }
                }
            });
        }
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        if (aliPlayer != null) {
            // Values 0, 1 and 2 select SCALE_ASPECT_FIT, SCALE_ASPECT_FILL and SCALE_TO_FILL
            // respectively; any other value leaves the current mode unchanged.
            switch (scaleMode.getValue()) {
                case 0:
                    aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                    break;
                case 1:
                    aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
                    break;
                case 2:
                    aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_TO_FILL);
                    break;
            }
        }
    }

    @Override
    public void setSurfaceSize(int i, int i1) {

    }

    @Override
    public void start() {
        if (aliPlayer != null) {
            aliPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (aliPlayer != null) {
            aliPlayer.stop();
        }
    }

}
