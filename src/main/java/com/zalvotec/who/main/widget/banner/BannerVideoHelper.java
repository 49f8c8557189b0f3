/*
 * Overlays a muted VideoView across a card and removes it again when the clip completes, fails, or
 * stop() is called. The videoView field acts as the playing flag: play() creates the overlay only
 * while it is null, and stop() resets it. When a callback is set, it gates the start through
 * canShowVideo and hears onVideoHidden once per removed overlay. After stop(), a later play() with
 * the same URL can start a fresh overlay.
 */
package com.zalvotec.who.main.widget.banner;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * 首页小banner的视频：静音播放一次，播完或被隐藏后回调 onVideoHidden，之后该banner不再播视频
 */
public class BannerVideoHelper {

    public interface Callback {
        /**
         * 视频播完或被移除
         */
        void onVideoHidden();

        /**
         * 视频卡片当前是否完整可见，可以开始播放
         */
        boolean canShowVideo();
    }

    /**
     * Optional; when null, play skips the visibility check and stop notifies no one.
     */
    private Callback callback;
    private String videoUrl;
    /**
     * Non-null exactly while an overlay is attached to a card.
     */
    private VideoView videoView;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 在卡片上盖一层视频开始播放；正在播放、没有地址或卡片不可见时不处理
     */
    public void play(FrameLayout layout) {
        // A second play while one runs returns here, so at most one overlay exists.
        if (layout == null || videoView != null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        if (callback != null && !callback.canShowVideo()) {
            return;
        }
        videoView = new VideoView(layout.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        layout.addView(videoView, lp);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Zero on both channels mutes the clip as soon as it is prepared.
                mp.setVolume(0f, 0f);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stop();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        videoView.setVideoPath(videoUrl);
        videoView.start();
    }

    /**
     * 停止播放并移除视频层
     */
    public void stop() {
        if (videoView == null) {
            return;
        }
        // The field is cleared before stopPlayback, so a nested stop returns at the null check and
        // onVideoHidden fires only once.
        VideoView view = videoView;
        videoView = null;
        view.stopPlayback();
        // A view that was never attached or is already detached is only stopped.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (callback != null) {
            callback.onVideoHidden();
        }
    }
}
