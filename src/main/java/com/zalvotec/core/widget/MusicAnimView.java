/*
 * Draws three vertical white bars that rise and fall like a sound meter, driven by a
 * ValueAnimator. The animator starts when the view is attached and is cancelled and discarded when
 * it is detached. Each frame stores the animated value through setAmplitude and invalidates.
 * onDraw then turns that amplitude and the size recorded in onSizeChanged into bar heights. pause
 * and resume act only while an animator exists.
 */
package com.zalvotec.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * 声音动画View
 */
public class MusicAnimView extends View {

    public Paint paint;
    /**
     * Stroke width in pixels from the width attribute, defaulting to 5; it also serves as the
     * horizontal inset of the two outer bars.
     */
    public float strokeWidth;
    /**
     * Current animated value between 0.2 and 0.6, written on every animation frame.
     */
    public float amplitude;
    public ValueAnimator animator;

    public MusicAnimView(Context context) {
        this(context, null);
    }

    public MusicAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * Cached size; both stay 0 until the first onSizeChanged, so every bar has zero length before
     * layout.
     */
    public int viewWidth;
    public int viewHeight;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_MusicAnimView);
        strokeWidth = typedArray.getDimension(R.styleable.sdk_widget_MusicAnimView_sdk_widget_width, 5);

        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        // A fresh animator is created on each call, moving the amplitude between 0.2 and 0.6 over
        // 250 ms with linear timing and repeating without end.
        animator = new ValueAnimator();
        animator.setDuration(250);
        animator.setFloatValues(0.2f, 0.6f);
        animator.setRepeatMode(2);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setAmplitude(MusicAnimView.this, (Float) animation.getAnimatedValue());
                MusicAnimView.this.invalidate();
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            // Cancelling, removing listeners and dropping the reference leaves pause and resume as
            // no-ops until startAnimation runs again.
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    /** Freezes the bars where they are (e.g. while the page is paused). */
    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each bar runs from the bottom edge up to a fraction of the height. With height 100 and
        // amplitude 0.2, the tops sit at 33, 50 and 13; at 0.6 they sit at 60, 10 and 40. The
        // middle bar therefore grows while the outer two shrink.
        super.onDraw(canvas);
        //第一条
        canvas.drawLine(strokeWidth, viewHeight, strokeWidth, viewHeight * ((amplitude / 3 * 2) + 0.2f), paint);
        //第二条
        canvas.drawLine(viewWidth / 2F, viewHeight, viewWidth / 2F, viewHeight * (0.7f - amplitude), paint);
        //第三条
        canvas.drawLine(viewWidth - strokeWidth, viewHeight, viewWidth - strokeWidth, viewHeight * amplitude / 3 *
                2f, paint);
    }

    /**
     * Static setter used by the update listener; it only stores the value, and the listener
     * triggers the redraw.
     */
    public static void setAmplitude(MusicAnimView musicAnimView, float amplitude) {
        musicAnimView.amplitude = amplitude;
    }
}
