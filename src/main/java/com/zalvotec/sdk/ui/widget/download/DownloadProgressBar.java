/*
 * Draws a background ring with a round-capped progress arc on top, driven by a state field. The
 * first setProgress moves IDLE to DOWNLOAD_PROGRESS, startUnzipProgress sets UNZIP_PROGRESS from
 * any state, and unzip progress of 100 sets SUCCESS. Each of these changes fires its listener
 * callback. Both progress setters animate the arc over 200 ms from the value currently drawn.
 * Nothing here returns the state to IDLE, so onProgressStarted fires at most once per view.
 */
package com.zalvotec.sdk.ui.widget.download;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Round progress for a game download: the ring fills once for the download and once more for the
 * unzip. The listener hears when each phase starts and when the unzip reaches 100.
 */
public class DownloadProgressBar extends View {

    public enum State {
        IDLE,
        DOWNLOAD_PROGRESS,
        UNZIP_PROGRESS,
        SUCCESS
    }

    public interface ProgressListener {
        void onProgressStarted();

        void onUnzipStarted();

        void onSuccess();
    }

    private State state = State.IDLE;
    private float progress;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    @Nullable
    private ProgressListener listener;
    @Nullable
    private ValueAnimator animator;

    public DownloadProgressBar(Context context) {
        this(context, null);
    }

    public DownloadProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(stroke);
        circlePaint.setColor(Color.parseColor("#EEF0F2"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFC700"));
    }

    public State getState() {
        return state;
    }

    public void setCircleBackgroundColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setOnProgressUpdateListener(@Nullable ProgressListener listener) {
        this.listener = listener;
    }

    /** Download progress, 0..100. The first call starts the download phase. */
    public void setProgress(int value) {
        // Only the first call leaves IDLE. Later calls, even during unzip or after success, just
        // move the arc.
        if (state == State.IDLE) {
            state = State.DOWNLOAD_PROGRESS;
            if (listener != null) {
                listener.onProgressStarted();
            }
        }
        animateTo(value);
    }

    /** Switches to the unzip phase, ring back to 0. */
    public void startUnzipProgress() {
        // The state is not checked, so calling this after SUCCESS reopens the unzip phase, and a
        // later value of 100 fires onSuccess again.
        state = State.UNZIP_PROGRESS;
        // The running download animation is cancelled before the reset; otherwise its next frame
        // would overwrite the 0.
        cancelAnimator();
        progress = 0;
        invalidate();
        if (listener != null) {
            listener.onUnzipStarted();
        }
    }

    /** Unzip progress, 0..100; at 100 the bar is done. */
    public void setUnZipProgress(int value) {
        animateTo(value);
        // The raw value is tested while the arc target is clamped, so 150 animates to 100 and also
        // counts as success. The state check makes repeated calls at 100 fire onSuccess only once.
        if (value >= 100 && state != State.SUCCESS) {
            state = State.SUCCESS;
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void animateTo(int value) {
        cancelAnimator();
        // The target is clamped to 0..100; for example, -5 becomes 0. The start is the progress
        // currently drawn, so a new value interrupts the old animation without a jump.
        animator = ValueAnimator.ofFloat(progress, Math.max(0, Math.min(100, value)));
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the animator from invalidating a view that is no longer on
        // screen.
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width is inset so the ring is not clipped at the view edges.
        float half = circlePaint.getStrokeWidth() / 2;
        rectF.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(rectF, circlePaint);
        // 270 degrees is the top, and the sweep runs clockwise; for example, progress 50 sweeps
        // 180 degrees.
        canvas.drawArc(rectF, 270f, 360f * progress / 100f, false, progressPaint);
    }
}
