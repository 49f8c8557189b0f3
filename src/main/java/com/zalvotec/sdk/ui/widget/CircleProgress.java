/*
 * Draws an arc whose sweep follows progress, set directly or animated over 300 ms. setProgress
 * cancels any running animation first, so only one animator writes progress at a time, and an
 * interrupted animation restarts from the value last drawn.
 */
package com.zalvotec.sdk.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upload progress ring over a chat picture: a white arc from the top, clockwise, for progress
 * 0..100. With animate the arc moves from its current value to the new one.
 */
public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // A 3 dp stroke, converted to pixels with the display density.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            this.progress = progress;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            this.progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view; otherwise its outer half
        // would be clipped.
        float inset = paint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees starts the arc at the top. Progress is not clamped: 25 sweeps 90 degrees,
        // and anything at or above 100 draws a full ring.
        canvas.drawArc(rect, -90, 360 * progress / 100f, false, paint);
    }
}
