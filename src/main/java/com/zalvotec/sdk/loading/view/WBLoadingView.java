/*
 * Draws a spinning ring: a circle stroked with a sweep gradient from startColor to endColor, plus
 * a filled dot in endColor, both turned around the view's center by rotation. A ValueAnimator
 * built on attach drives rotation from 0 to 360 degrees every duration milliseconds and
 * invalidates on each frame; detaching cancels it and drops it. Size changes rebuild the shader
 * and the arc rectangle, and the color and stroke setters reuse onSizeChanged to do that. Hiding
 * the view pauses the animation and showing it resumes it, unless stop() was called.
 */
package com.zalvotec.sdk.loading.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.loading.R;

public class WBLoadingView extends View {

    public RectF arcBounds = new RectF();

    public Paint arcPaint; // 圆环画笔
    public Paint fillPaint; // 圆点画笔
    public ValueAnimator animator;

    /**
     * Both colors start at 0, a fully transparent int, and keep that value unless set in XML or by
     * a setter.
     */
    public int startColor; // 开始颜色
    public int endColor; // 结束颜色
    public float strokeWidth = 12f; // 填充宽
    public boolean autoStart = true; // 自动开始动画
    public float rotation; //旋转角度值
    public boolean resumeOnVisible = false;
    /**
     * Milliseconds per full turn; the animator repeats it without end.
     */
    public int duration = 500; // one rotation duration

    public WBLoadingView(Context context) {
        this(context, null);
    }

    public WBLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WBLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * XML attributes override the field defaults, and the paints are built from the final values,
     * so a strokeWidth set in XML also sets the ring's thickness.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WBLoadingView);
        startColor = a.getColor(R.styleable.WBLoadingView_lv_startColor, startColor);
        endColor = a.getColor(R.styleable.WBLoadingView_lv_endColor, endColor);
        strokeWidth = a.getDimension(R.styleable.WBLoadingView_lv_strokeWidth, strokeWidth);
        autoStart = a.getBoolean(R.styleable.WBLoadingView_lv_autoStart, autoStart);
        a.recycle();

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(endColor); // 结束圆点的颜色
    }

    /**
     * Runs on every attach, so a view attached again gets a fresh animator; with autoStart false
     * the animator is built but waits for startAnimating.
     */
    public final void initAnimator() {
        animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setFloatValues(0f, 360f);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 设置当前对角度
                applyRotation(WBLoadingView.this, (Float) animation.getAnimatedValue());
                // Each value from 0 to 360 becomes the canvas rotation used in onDraw.
                invalidate();
            }
        });

        if (autoStart) {
            animator.start();
        }
    }

    public static void applyRotation(WBLoadingView loadingView, float value) {
        loadingView.rotation = value;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimating() {
        if (animator != null) {
            animator.start();
        }
    }

    public void stop() {
        cancelAnimation(false);
    }

    /**
     * whileVisible true marks the cancel as caused by hiding, so onVisibilityChanged restarts the
     * animation when the view is shown; stop() passes false, so a stopped spinner stays stopped.
     * Nothing is marked if the animator was not running.
     */
    public final void cancelAnimation(boolean whileVisible) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            if (whileVisible) {
                resumeOnVisible = true;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initAnimator();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listeners and nulling the animator lets the next attach build a new one;
        // until then startAnimating does nothing.
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rotation is applied to the whole canvas between save and restore, so the ring and the
        // dot turn together. For a 100 by 100 view with no padding and stroke 12, the ring spans
        // the 12..88 rectangle and the dot is centered at (88, 50) with radius 6: the ring's
        // rightmost point, where the gradient's 0 and 360 degrees meet and endColor ends.
        canvas.save();
        // 旋转View
        canvas.rotate(rotation, getWidth() / 2f, getHeight() / 2f);
        // 画弧线
        canvas.drawArc(arcBounds, 0, 360, false, arcPaint);
        // 画圆点
        canvas.drawCircle(getWidth() - getPaddingRight() - strokeWidth,
                getHeight() / 2f, strokeWidth / 2f, fillPaint);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns 20 pixels when the parent sets no limit, the smaller of 20 and the
        // limit under AT_MOST, and the given size under EXACTLY.
        int width = resolveSize(20, widthMeasureSpec);
        int height = resolveSize(20, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The sweep gradient starts at the 3 o'clock direction with startColor and runs clockwise
        // to endColor; the bounds are inset by strokeWidth plus padding on each side, so the
        // stroke stays inside the view.
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置梯度渐变颜色shader
        Shader shader = new SweepGradient(getWidth() / 2f,
                getHeight() / 2f,
                new int[]{startColor, endColor},
                null);
        arcPaint.setShader(shader);
        // 设置绘制圆的区域
        arcBounds.set(strokeWidth + getPaddingLeft(),
                strokeWidth + getPaddingTop(),
                getWidth() - getPaddingRight() - strokeWidth,
                getHeight() - getPaddingBottom() - strokeWidth);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // INVISIBLE or GONE cancels the animation with the resume flag set; any other visibility
        // restarts it only if that flag was set, and clears the flag first.
        if (visibility == INVISIBLE || visibility == GONE) {
            cancelAnimation(true);
        } else {
            if (resumeOnVisible) {
                resumeOnVisible = false;
                startAnimating();
            }
        }
    }

    /**
     * The new duration applies to the current animator at once and is kept for the animator built
     * on the next attach.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        if (fillPaint != null) {
            fillPaint.setColor(endColor);
        }
        // Passing the current size rebuilds the gradient with the new color and recomputes the arc
        // bounds.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    /**
     * Updates the paint width and, through onSizeChanged, the inset arc rectangle, since that
     * inset depends on strokeWidth.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        arcPaint.setStrokeWidth(strokeWidth);
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }
}
