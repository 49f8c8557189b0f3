/*
 * Paints one color as a vertical gradient over the view's normal content, at full alpha at the top
 * and bottom edges and zero alpha at the midpoint, with both alphas applied through
 * ColorParser.withAlpha. onMeasure records the spec sizes and setColor stores the color. draw
 * rebuilds the shader from these fields on every pass, so new values appear on the next draw.
 */
package com.zalvotec.common.psm.netphone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.core.base.R;

import unnamed.ColorParser;

public class WhiteForegroundVerticalGradientView extends View {

    public Paint mPaint;

    public int width;
    public int height;

    /**
     * Insets of the drawn rectangle from the top and bottom edges; initView leaves both at zero.
     */
    public int topOffset;
    public int bottomOffset;



    public int color;

    public WhiteForegroundVerticalGradientView(Context context) {
        super(context);
        initView();
    }

    public WhiteForegroundVerticalGradientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WhiteForegroundVerticalGradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        mPaint = new Paint();
        topOffset = getResources().getDimensionPixelOffset(R.dimen.width_6dp);
        getResources().getDimensionPixelOffset(R.dimen.width_6dp);
        topOffset = 0;
        bottomOffset = 0;

        // Until setColor is called, the gradient is built from the color value 0.
        color = 0;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Three stops sit at 0, 0.5 and 1.0 of the height with alpha 1, 0 and 1. For a height of
        // 200, y 0 and y 200 get full alpha and y 100 gets zero alpha.
        int array[] = new int[3];
        array[0] = ColorParser.withAlpha(color, 1.0f);
        array[1] = ColorParser.withAlpha(color, 0.0f);
        array[2] = ColorParser.withAlpha(color, 1.0f);
        float positions[] = new float[3];
        positions[0] = 0.0f;
        positions[1] = 0.5f;
        positions[2] = 1.0f;
        // The gradient spans the full height while the rectangle below is shrunk by the offsets,
        // so nonzero offsets cut off the ends of the gradient instead of compressing it. CLAMP
        // extends the edge colors past the ends.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, height, array, positions, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        RectF rectF = new RectF(0, topOffset, width, height - bottomOffset);
        // Zero corner radii make this a plain rectangle.
        canvas.drawRoundRect(rectF, 0, 0, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are taken as given whatever the spec mode, so they can differ from the size
        // the superclass settles on.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Only stores the value; the view shows it on its next draw pass.
     */
    public void setColor(int color) {
        this.color = color;
    }
}
