// Stand-in for org.libpag.PAGImageView (libpag, not served here; the real one renders PAG animations
// natively). Draws nothing. play() with a composition reports the start and, unless it repeats
// forever (repeat count 0), the end on the next main-loop turn.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {
    private final List<PAGImageViewListener> mListeners = new ArrayList<>();
    private PAGFile mComposition;
    private int mRepeatCount = 1;
    private int mScaleMode = PAGScaleMode.LetterBox;
    private boolean mPlaying;

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setComposition(PAGFile composition) {
        mComposition = composition;
    }

    /** Sets the composition; the frame rate limit is kept for nothing here. */
    public void setComposition(PAGFile composition, float maxFrameRate) {
        mComposition = composition;
    }

    public PAGFile getComposition() {
        return mComposition;
    }

    public void setPath(String path) {
        mComposition = PAGFile.Load(path);
    }

    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return mRepeatCount;
    }

    public void setScaleMode(int scaleMode) {
        mScaleMode = scaleMode;
    }

    public int scaleMode() {
        return mScaleMode;
    }

    /**
     * Seeking does nothing in this stub, whereas libpag moves the animation to the given frame or
     * progress.
     */
    public void setCurrentFrame(int frame) {
    }

    public void setProgress(double progress) {
    }

    /**
     * This stub renders nothing, so flush always gives false, while libpag draws the current
     * frame.
     */
    public boolean flush() {
        return false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(PAGImageViewListener listener) {
        mListeners.remove(listener);
    }

    public void play() {
        if (mComposition == null || mPlaying) {
            return;
        }
        mPlaying = true;
        for (PAGImageViewListener listener : new ArrayList<>(mListeners)) {
            listener.onAnimationStart(this);
        }
        // Only the end is reported, once. onAnimationRepeat and onAnimationUpdate are never called
        // here, however many repeats are set.
        if (mRepeatCount != 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!mPlaying) {
                        return;
                    }
                    mPlaying = false;
                    for (PAGImageViewListener listener : new ArrayList<>(mListeners)) {
                        listener.onAnimationEnd(PAGImageView.this);
                    }
                }
            });
        }
    }

    public void pause() {
        mPlaying = false;
    }

    public void stop() {
        if (mPlaying) {
            mPlaying = false;
            for (PAGImageViewListener listener : new ArrayList<>(mListeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }
}
