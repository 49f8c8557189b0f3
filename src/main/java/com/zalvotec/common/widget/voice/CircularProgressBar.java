/*
 * Draws a circular progress ring as a custom view: a full background circle, then a foreground arc
 * that sweeps progress over progressMax of 360 degrees from the top. The constructor takes the
 * styles from XML attributes, and onSizeChanged fits the drawing rectangle inside the strokes.
 * setProgress, setCountDownModel and the animator all end in a redraw, and the animator is
 * cancelled on detach.
 */
package com.zalvotec.common.widget.voice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

/**
 * Round progress ring: a background circle and a progress arc drawn clockwise from the top.
 * In count-down mode the arc shows what is left instead of what is done.
 */
public class CircularProgressBar extends View {

    private float progress;
    private float progressMax = 100f;
    private boolean countDown;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    @Nullable
    private ValueAnimator progressAnimator;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);
        progress = a.getFloat(R.styleable.CircularProgressBar_cpb_progress, 0f);
        progressMax = a.getFloat(R.styleable.CircularProgressBar_cpb_progress_max, 100f);
        foregroundPaint.setColor(a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color, Color.BLACK));
        // Default stroke widths are 4 dp for the arc and 2 dp for the circle, converted with the
        // screen density; at a density of 3 that is 12 px and 6 px.
        foregroundPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, 4 * density));
        backgroundPaint.setColor(a.getColor(R.styleable.CircularProgressBar_cpb_background_progressbar_color, Color.GRAY));
        backgroundPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressBar_cpb_background_progressbar_width, 2 * density));
        a.recycle();
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStyle(Paint.Style.STROKE);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Only the upper end is capped: 150 with a max of 100 becomes 100.
        this.progress = Math.min(progress, progressMax);
        invalidate();
    }

    public void setCountDownModel(boolean countDown) {
        this.countDown = countDown;
        invalidate();
    }

    /**
     * Animates from the current progress to the given one over duration ms.
     */
    public void setProgressWithAnimation(float progress, int duration) {
        // Cancelling first keeps an older animator from writing progress alongside the new one.
        stopAnimation();
        progressAnimator = ValueAnimator.ofFloat(this.progress, progress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new LinearInterpolator());
        // Each frame goes through setProgress, so animated values are capped and redrawn the same
        // way as direct calls.
        progressAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
        progressAnimator.start();
    }

    public void stopAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer drives a view that has left the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the wider stroke is inset on each side so the stroke is not clipped: a 100 by 100
        // view with strokes of 4 and 2 draws in 2..98.
        float stroke = Math.max(foregroundPaint.getStrokeWidth(), backgroundPaint.getStrokeWidth()) / 2;
        rectF.set(stroke, stroke, w - stroke, h - stroke);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(rectF, backgroundPaint);
        // progressMax is the divisor here, so it is expected to be above zero.
        float sweep = 360f * progress / progressMax;
        if (countDown) {
            // Count-down turns the sweep negative, which draws the rest of the circle
            // counterclockwise: progress 25 of 100 gives 90, then -270, the remaining three
            // quarters.
            sweep = sweep - 360f;
        }
        // On Android, 270 degrees is the top of the oval, so positive sweeps run clockwise from
        // twelve o'clock.
        canvas.drawArc(rectF, 270f, sweep, false, foregroundPaint);
    }
}
