package com.zalvotec.core.media.video.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The app's video view (DKPlayer's VideoView), with the process-wide mute flags the feed and the
 * video covers share.
 */
public class WBVideoView extends VideoView {

    /** Mute state of the covers' volume button; toggling it on one cover changes the icon on all. */
    public static boolean isMuted;

    /** Feed-wide mute: while set, feed videos play without sound. */
    public static boolean globalMute;

    public WBVideoView(Context context) {
        super(context);
    }

    public WBVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WBVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseVideoController getVideoController() {
        return mVideoController;
    }

    public boolean isLooping() {
        return mIsLooping;
    }

    public void setRequestAudioFocus(boolean requestAudioFocus) {
        setEnableAudioFocus(requestAudioFocus);
    }

    public void stopPlayback() {
        release();
    }

    /** Forgets the source and the saved position, so the view can be reused for another video. */
    public void reset() {
        mUrl = null;
        mHeaders = null;
        mAssetFileDescriptor = null;
        mCurrentPosition = 0;
    }
}
