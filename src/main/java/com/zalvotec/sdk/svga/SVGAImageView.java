/*
 * Plays an SVGA item by running a ValueAnimator with a linear interpolator over the frame indices
 * 0 to frames-1. Each value is written into currentFrame and passed, with a progress fraction, to
 * stepListener and callback. The image itself is the item's cover bitmap. It is shown when
 * playback starts or a frame is stepped to, and cleared on stop or detach as clearsAfterStop and
 * clearsAfterDetached decide. Every start and every item change first stops the old animator, so
 * at most one animator drives the view; pause and resume act on it and track the paused flag.
 */
package com.zalvotec.sdk.svga;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * 播放SVGA动画的ImageView。
 * 按帧率和帧数推进进度；画面只显示动画里能直接显示的图片（最大的那张）。
 */
public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward,
        Forward,
    }

    public SVGAVideoEntity videoItem;
    /**
     * 循环次数，0 表示无限循环
     */
    public int loops = 0;
    public boolean clearsAfterStop = true;
    public boolean clearsAfterDetached = true;
    public boolean ignoreWindowChangeEvent = false;
    public FillMode fillMode = FillMode.Forward;
    public int currentFrame = 0;
    public boolean paused = false;
    public ValueAnimator animator;
    public StepListener stepListener;
    /**
     * 播放回调（SquareSVGAPlayerImageView）：开始时 onPrepare，每帧 onSeek，播完 onStop，暂停 onPause。
     */
    public unnamed.SvgaPlaybackCallback callback;

    /**
     * 播放进度回调，供子类转给外部。
     */
    public interface StepListener {
        void onStep(int frame, double percentage);

        void onRepeat();

        void onFinished();

        void onPause();
    }

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        // Setting the same item again leaves playback and frame as they are.
        if (this.videoItem == videoItem) {
            return;
        }
        // The old animator is stopped without clearing, since the new cover, or none, is set right
        // after.
        stopAnimation(false);
        this.videoItem = videoItem;
        currentFrame = 0;
        Bitmap cover = videoItem == null ? null : videoItem.getCoverBitmap();
        if (cover != null && !cover.isRecycled()) {
            setImageBitmap(cover);
        } else {
            setImageDrawable(null);
        }
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setCallback(unnamed.SvgaPlaybackCallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public boolean isAnimating() {
        // A paused ValueAnimator still reports isRunning, so the paused flag is checked as well.
        return animator != null && animator.isRunning() && !paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        stopAnimation(false);
        // At least one frame keeps the range 0 to frames-1 valid and the progress divisor
        // non-zero.
        final int frames = Math.max(1, videoItem.getFrames());
        int fps = videoItem.getFPS() > 0 ? videoItem.getFPS() : 20;
        setVisibilityOfImage(true);
        paused = false;
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        // The duration covers one pass: 60 frames at 30 fps take 2000 ms. With no fps, 20 is used,
        // so 60 frames take 3000 ms.
        animator.setDuration(frames * 1000L / fps);
        // loops 3 gives a repeat count of 2, which is three passes; loops of 0 or below repeats
        // without end.
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentFrame = (Integer) animation.getAnimatedValue();
                if (stepListener != null) {
                    // Progress counts the shown frame as done: frame 29 of 60 gives 0.5, and the
                    // last frame gives 1.0.
                    stepListener.onStep(currentFrame, (currentFrame + 1) / (double) frames);
                }
                if (callback != null) {
                    callback.onSeek(currentFrame, (currentFrame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel() is followed by onAnimationEnd, so this flag keeps a stop from reporting
            // onFinished and onStop.
            public boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (stepListener != null) {
                    stepListener.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                // Backward only resets currentFrame; the image shown is not changed here.
                if (fillMode == FillMode.Backward) {
                    currentFrame = 0;
                }
                if (clearsAfterStop) {
                    setVisibilityOfImage(false);
                }
                if (stepListener != null) {
                    stepListener.onFinished();
                }
                if (callback != null) {
                    callback.onStop();
                }
            }
        });
        animator.start();
        if (callback != null) {
            callback.onPrepare();
        }
    }

    public void startPlay() {
        startAnimation();
    }

    public void pauseAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
            paused = true;
            if (stepListener != null) {
                stepListener.onPause();
            }
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void pausePlay() {
        pauseAnimation();
    }

    public void resumeAnimation() {
        if (animator != null && paused) {
            paused = false;
            animator.resume();
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        paused = false;
        if (animator != null) {
            // Update listeners go first, so cancel produces no extra onSeek. The other listeners
            // are removed only after cancel, so the end listener sees the cancel and stays silent.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
        if (clear) {
            setVisibilityOfImage(false);
        }
    }

    public void stopPlay() {
        stopAnimation();
    }

    /**
     * 停在某一帧，andPlay 为 true 时从这里开始播放。
     */
    public void stepToFrame(int frame, boolean andPlay) {
        // Pausing first keeps a running animator from overwriting the frame set below.
        pauseAnimation();
        if (videoItem == null) {
            return;
        }
        int frames = Math.max(1, videoItem.getFrames());
        // Clamps the frame into range: with 60 frames, 100 becomes 59 and -5 becomes 0.
        currentFrame = Math.max(0, Math.min(frame, frames - 1));
        setVisibilityOfImage(true);
        if (stepListener != null) {
            stepListener.onStep(currentFrame, (currentFrame + 1) / (double) frames);
        }
        if (andPlay) {
            startAnimation();
            if (animator != null) {
                // Seeks the new animator to the frame's time; for example, frame 30 at 30 fps
                // starts 1000 ms in.
                animator.setCurrentPlayTime(currentFrame * 1000L / Math.max(1, videoItem.getFPS()));
            }
        }
    }

    /**
     * percentage 取 0 到 1。
     */
    public void stepToPercentage(double percentage, boolean andPlay) {
        if (videoItem == null) {
            return;
        }
        double p = Math.max(0, Math.min(1, percentage));
        // Truncates frames times p. With 60 frames, p of 1 gives 60, which the next check lowers
        // to 59, and 0.5 gives 30.
        int frame = (int) (videoItem.getFrames() * p);
        if (frame >= videoItem.getFrames() && frame > 0) {
            frame = videoItem.getFrames() - 1;
        }
        stepToFrame(frame, andPlay);
    }

    /**
     * 显示或清掉当前画面。
     */
    public void setVisibilityOfImage(boolean show) {
        // With show false or no item, the drawable is cleared; a recycled cover is treated as
        // none.
        Bitmap cover = show && videoItem != null ? videoItem.getCoverBitmap() : null;
        if (cover != null && !cover.isRecycled()) {
            setImageBitmap(cover);
        } else {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels the animator, so after reattaching the view stays idle until playback
        // is started again.
        if (!ignoreWindowChangeEvent) {
            stopAnimation(clearsAfterDetached);
        }
    }

    /**
     * When set, detaching from the window keeps the current frame and animation state (tab icons).
     */
    public void setIgnoreWindowChangeEvent(boolean ignore) {
        this.ignoreWindowChangeEvent = ignore;
    }
}
