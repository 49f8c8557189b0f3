// Stand-in for com.tencent.qgame.animplayer.AnimView (VAP player, not served here; the real one
// decodes an mp4 with an alpha channel and renders it with OpenGL). Draws nothing: startPlay on
// an existing file reports start, completion and destroy on the next main-loop turn; a missing
// file reports a failure.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.inter.OnResourceClickListener;
import com.tencent.qgame.animplayer.mix.TextConf;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

/**
 * Never calls onVideoRender, and the AnimConfig handed to onVideoConfigReady keeps width and
 * height at 0, unlike the VAP player, which reads the video's size from the file and reports each
 * rendered frame.
 */
public class AnimView extends FrameLayout {
    /** Error type reported for a file that cannot be played. */
    public static final int ERROR_TYPE_FILE_ERROR = 10007;

    private final AnimPlayer player = new AnimPlayer();
    private IAnimListener mAnimListener;
    private IFetchResource mFetchResource;
    private OnResourceClickListener mResourceClickListener;
    private TextConf mTxtConf;
    /**
     * Scale type, mute, fetch-resource, resource-click and text-colour settings are only stored
     * here and nothing reads them, whereas the VAP player applies them to playback.
     */
    private ScaleType mScaleType = ScaleType.FIT_XY;
    private boolean mMute;
    private boolean mAutoTxtColorFill = true;
    private boolean mPlaying;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        mAnimListener = animListener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        mFetchResource = fetchResource;
    }

    public void setOnResourceClickListener(OnResourceClickListener listener) {
        mResourceClickListener = listener;
    }

    public void setTxtConf(TextConf txtConf) {
        mTxtConf = txtConf;
    }

    public TextConf getTxtConf() {
        return mTxtConf;
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void enableAutoTxtColorFill(boolean enable) {
        mAutoTxtColorFill = enable;
    }

    public boolean isRunning() {
        return mPlaying;
    }

    public void startPlay(File file) {
        final IAnimListener listener = mAnimListener;
        if (file == null || !file.isFile()) {
            if (listener != null) {
                listener.onFailed(ERROR_TYPE_FILE_ERROR, "file not found: " + file);
            }
            return;
        }
        AnimConfig config = new AnimConfig();
        if (listener != null && !listener.onVideoConfigReady(config)) {
            return;
        }
        mPlaying = true;
        if (listener != null) {
            listener.onVideoStart();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!mPlaying) {
                    return;
                }
                mPlaying = false;
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onVideoDestroy();
                }
            }
        });
    }

    public void stopPlay() {
        if (mPlaying) {
            mPlaying = false;
            player.getAudioPlayer().stop();
            if (mAnimListener != null) {
                mAnimListener.onVideoDestroy();
            }
        }
    }
}
