// Stand-in for org.libpag.PAGView (libpag, not served here; the real one renders PAG animations
// natively). Draws nothing. play() with a composition reports the start and, unless it repeats
// forever (repeat count 0), the end on the next main-loop turn.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private final List<PAGViewListener> mListeners = new ArrayList<>();
    private PAGFile mComposition;
    private int mRepeatCount = 1;
    private int mScaleMode = PAGScaleMode.LetterBox;
    private boolean mPlaying;

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        /**
         * This stub never calls onAnimationRepeat or onAnimationUpdate.
         */
        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyle) {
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
     * The frame is ignored here, while libpag seeks the composition to it.
     */
    public void setCurrentFrame(int frame) {
    }

    /**
     * Ignored here, while libpag seeks to this progress, from 0 to 1.
     */
    public void setProgress(double progress) {
    }

    /**
     * Always false here because nothing is drawn, while libpag renders the current frame and
     * reports whether the content changed.
     */
    public boolean flush() {
        return false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        mListeners.remove(listener);
    }

    public void play() {
        if (mComposition == null || mPlaying) {
            return;
        }
        mPlaying = true;
        for (PAGViewListener listener : new ArrayList<>(mListeners)) {
            listener.onAnimationStart(this);
        }
        if (mRepeatCount != 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (!mPlaying) {
                        return;
                    }
                    mPlaying = false;
                    for (PAGViewListener listener : new ArrayList<>(mListeners)) {
                        listener.onAnimationEnd(PAGView.this);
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
            for (PAGViewListener listener : new ArrayList<>(mListeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }
}
