package unnamed;

import android.content.Context;
import android.view.SurfaceHolder;

import com.zalvotec.core.media.vod.ScaleMode;
import com.zalvotec.core.media.vod.VodConfig;

/**
 * A video-on-demand player engine ("ali_vod_player" in PlayerFactory): a source, a surface, the
 * play controls and the player's events.
 */
public interface VodPlayer {
    void init(Context context);

    VodConfig getConfig();

    int getPlayerState();

    void pause();

    void prepare();

    void reLoad();

    void redraw();

    void release();

    void reset();

    void setAutoPlay(boolean isAutoPlay);

    void setConfig(VodConfig vodConfig);

    void setDataSource(String path);

    void setDisplay(SurfaceHolder sh);

    void setMute(boolean isMute);

    void setOnCompletionListener(VodPlayerListener.OnCompletionListener listener);

    void setOnErrorListener(VodPlayerListener.OnErrorListener listener);

    void setOnInfoListener(VodPlayerListener.OnInfoListener listener);

    void setOnLoadingStatusListener(VodPlayerListener.OnLoadingStatusListener listener);

    void setOnPreparedListener(VodPlayerListener.OnPreparedListener listener);

    void setOnRenderingStartListener(VodPlayerListener.OnRenderingStartListener listener);

    void setOnSeekCompleteListener(VodPlayerListener.OnSeekCompleteListener listener);

    void setOnStateChangedListener(VodPlayerListener.OnStateChangedListener listener);

    void setOnVideoSizeChangedListener(VodPlayerListener.OnVideoSizeChangedListener listener);

    void setScaleMode(ScaleMode scaleMode);

    void setSurfaceSize(int width, int height);

    void start();

    void stop();
}
