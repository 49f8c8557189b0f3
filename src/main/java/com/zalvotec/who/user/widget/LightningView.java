/*
 * Animates a slanted band of light sweeping across a rounded rectangle. onSizeChanged builds a
 * linear gradient shader for the first non-zero view size, the animator's update listener shifts
 * that shader through shaderMatrix on each frame, and onDraw paints the rounded rectangle with it
 * using LIGHTEN blending while running is set. With autoRun true at construction, the animator
 * repeats forever and starts after the first global layout; otherwise start3 and stop control it.
 * Detaching from the window stops it.
 */
package com.zalvotec.who.user.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class LightningView extends View {
    public ValueAnimator animator;

    private ValueAnimator.AnimatorUpdateListener updateListener;

    public Shader shader;
    public Matrix shaderMatrix;
    public Rect bounds;


    public int viewWidth = 0;
    public int viewHeight = 0;

    public float translateX = 0;
    public float translateY = 0;

    //光斑是否运行中
    public boolean running = false;

    //是否自动运行，默认自动启动，仅在初始化动画时读取
    //为 false 时需要通过 {@link #start3} 启动，{@link #stop} 停止
    public boolean autoRun = true;

    public Paint paint;

    public int cornerRadius = 0;

    public LightningView(Context context) {
        super(context);
        initView();
    }

    public LightningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LightningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        bounds = new Rect();
        paint = new Paint();
        initAnimator();
        cornerRadius = DensityUtils.dp2px(getContext(), 6.0F);
    }


    public final void initAnimator() {
        // Plays values from 0 to 1 over 1300 ms; updateListener turns each value into a shader
        // offset.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(1300);
        updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (float) animation.getAnimatedValue();
                // Ratio 0 to 1 moves the gradient from one view width left of the view to one
                // width right, and down by the full height; for a 200 pixel wide view, ratio 0.5
                // gives translateX 0.
                translateX = viewWidth * 2 * ratio - viewWidth;
                translateY = viewHeight * ratio;
                if (shaderMatrix != null) {
                    shaderMatrix.setTranslate(translateX, translateY);
                }
                if (shader != null) {
                    shader.setLocalMatrix(shaderMatrix);
                }
                invalidate();
            }
        };
        animator.addUpdateListener(updateListener);
        if (autoRun) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so the automatic start happens once, after the
                    // view has been laid out.
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Posting runs the start after the current layout callback returns.
                    post(() -> startAnimator());

                }

                public final void startAnimator() {
                    running = true;
                    if (null != animator) {
                        animator.start();
                    }
                }
            });

        }
    }

    /**
     * Starts when either the flag or the animator reports idle; removing the listener before
     * adding it keeps exactly one copy registered, because ValueAnimator accepts duplicates.
     * Without the INFINITE repeat set for auto-run, each call plays a single 1300 ms sweep.
     */
    public void start3() {
        if (null != animator && (!running || !animator.isRunning())) {
            running = true;
            animator.removeUpdateListener(updateListener);
            animator.addUpdateListener(updateListener);
            animator.start();
        }

    }

    /**
     * The update listener is removed here; a later start3 adds it back before starting again.
     */
    public void stop() {
        if (null != animator) {
            running = false;
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onSizeChanged has created shaderMatrix and an animation has been
        // started.
        if (running && shaderMatrix != null) {
            canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight still hold the previous layout's size here, so on the first
        // measure bounds stays empty until onSizeChanged sets it.
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first non-zero size is captured; later size changes keep the old viewWidth,
        // viewHeight and gradient, and a zero width leaves viewWidth at 0 so the next call tries
        // again.
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();

            if (viewWidth > 0) {
                // The gradient runs from the top-left corner to half the width at the bottom,
                // giving a slanted band; its five colors sit at the listed fractions along that
                // line.
                shader = new LinearGradient(0, 0, viewWidth / 2, viewHeight,
                        new int[]{0xffffff,
                                0x73ffffff,
                                0xffffff,
                                0x73ffffff,
                                0xffffff},
                        new float[]{0.2f, 0.35f, 0.5f, 0.8f, 1f},
                        Shader.TileMode.CLAMP);

                paint.setShader(shader);
                // LIGHTEN keeps the lighter value per channel of the gradient and what is already
                // drawn, so the band can only brighten the pixels beneath it.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));

                shaderMatrix = new Matrix();
                // Offsetting the shader two widths left and one height down keeps the band outside
                // the view until the first animation frame moves it.
                shaderMatrix.setTranslate(-2 * viewWidth, viewHeight);
                shader.setLocalMatrix(shaderMatrix);

                bounds.set(0, 0, w, h);
            }

        }
    }

    /**
     * 设置是否自动跑起来
     */
    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

}
