/*
 * Draws a circular progress ring in three parts: a full track circle, a clockwise arc from 12
 * o'clock whose length is progress divided by progressMax, and a filled disc inside the ring.
 * Colors, stroke width, max and starting progress come from XML attributes. onSizeChanged derives
 * the radius and arc bounds, which onDraw uses after shifting the canvas by the left and top
 * padding. The arc's sweep gradient runs from the progress color at alpha 0x66 to the full color
 * at the arc's end, and both setters keep progress no larger than progressMax.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.zalvotec.who.voiceroom.R;

public final class RoundProgressBar2 extends View {
    @ColorInt
    private int progressBgColor;
    @ColorInt
    private int progressColor;
    @ColorInt
    private int bgColor;
    /**
     * Replaced in readAttributes by the attribute, or by 4 dp when the attribute is absent.
     */
    private float strokeWidth = 10f;
    @NonNull
    private final Paint paint = new Paint();
    @NonNull
    private final RectF arcBounds = new RectF();
    private long progressMax = 100;
    private long progress;
    /**
     * Start and end colors of the arc gradient, set once in the constructor from progressColor.
     */
    @NonNull
    private final int[] gradientColors = new int[2];
    /**
     * Stop 1 is rewritten on each draw to the progress ratio, so the gradient reaches full color
     * exactly where the arc ends.
     */
    @NonNull
    private final float[] gradientStops = {0, 1f};
    /**
     * Half the padded content square, set in onSizeChanged; 0 until the first size change.
     */
    private float radius;
    /**
     * Built on the first draw and reused afterwards.
     */
    @Nullable
    private Matrix rotationMatrix;

    public RoundProgressBar2(@NonNull Context context) {
        this(context, null, 0);
    }

    public RoundProgressBar2(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar2(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        // Must follow readAttributes, which sets progressColor.
        gradientColors[0] = ColorUtils.setAlphaComponent(progressColor, 0x66);
        gradientColors[1] = progressColor;
    }

    @Override
    public void onSizeChanged(
            int w,
            int h,
            int oldw,
            int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 考虑内边距的因素计算直径
        float diameter = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        radius = diameter / 2;
        // 考虑画笔宽度的因素设置 RectF
        float padding = strokeWidth / 2;
        // Insetting by half the stroke keeps the whole stroke inside the square; in the example
        // the bounds are 5 to 75.
        arcBounds.set(padding, padding, diameter - padding, diameter - padding);
    }

    private void readAttributes(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar2);
        try {
            progressBgColor = array.getColor(R.styleable.RoundProgressBar2_rpb2_progressBgColor, Color.RED);
            progressColor = array.getColor(R.styleable.RoundProgressBar2_rpb2_progressColor, Color.BLUE);
            bgColor = array.getColor(R.styleable.RoundProgressBar2_rpb2_bgColor, Color.CYAN);
            // getDimension returns pixels; the 4 dp default is converted with the system display
            // metrics.
            strokeWidth = array.getDimension(R.styleable.RoundProgressBar2_rpb2_progressWidth, dpToPx(4f));
            progressMax = array.getInt(R.styleable.RoundProgressBar2_rpb2_progressMax, 100);
            progress = array.getInt(R.styleable.RoundProgressBar2_rpb2_progress, 0);
        } finally {
            array.recycle();
        }
    }

    @Override
    public void onDraw(
            @NonNull Canvas canvas) {
        super.onDraw(canvas);
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        drawProgress(canvas);
        // The disc is drawn last. Its radius, radius minus strokeWidth, ends at the ring's inner
        // edge, so it does not cover the arc.
        drawBackground(canvas);
        canvas.restoreToCount(saveCount);
    }


    private void drawBackground(
            @NonNull Canvas canvas) {
        // The paint is shared, so resetting it clears the shader and round cap left over from
        // drawProgress.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
    }

    private void drawProgress(
            @NonNull Canvas canvas) {
        // Centers the stroke so its outer edge touches the radius.
        float circleRadius = radius - strokeWidth / 2;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(progressBgColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(radius, radius, circleRadius, paint);

        if (progress < 0 || progressMax < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Example: progress 25 of 100 gives a ratio of 0.25 and a 90° sweep.
        float ratio = (float) progress / progressMax;
        float sweepAngle = 360 * ratio;
        gradientStops[1] = ratio;

        if (rotationMatrix == null) {
            Matrix sweepGradientMatrix = new Matrix();
            rotationMatrix = sweepGradientMatrix;
        }
        // SweepGradient starts at 3 o'clock, so turning it -90° lines it up with the arc's 12
        // o'clock start. The matrix is reused, and its pivot follows the current radius.
        rotationMatrix.setRotate(-90f, radius, radius);

        SweepGradient sweepGradient = new SweepGradient(radius, radius, gradientColors, gradientStops);
        sweepGradient.setLocalMatrix(rotationMatrix);
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // At a full ring, the gradient's translucent start would meet its opaque end at 12
        // o'clock, so a solid color is used instead.
        paint.setShader(ratio == 1f ? null : sweepGradient);
        canvas.drawArc(arcBounds, -90f, sweepAngle, false, paint);
    }

    private float dpToPx(
            float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public final void setProgress(long progress) {
        this.progress = progress;
        // Progress above the max raises the max: with max 100, setProgress(150) sets max to 150
        // and draws a full ring.
        progressMax = Math.max(progress, progressMax);
        invalidate();
    }

    public final void setProgressMax(long progressMax) {
        this.progressMax = progressMax;
        // Lowering the max pulls progress down to it, so the ratio stays at most 1.
        progress = Math.min(progress, progressMax);
        invalidate();
    }
}
