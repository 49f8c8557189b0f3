/*
 * Paints the text with a three-color horizontal gradient that slides sideways in a loop.
 * onSizeChanged builds the gradient and matrix once, on the first non-zero width, and onDraw
 * shifts the gradient a step per frame and schedules the next redraw.
 */
package com.zalvotec.who.feed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class GradientTextView extends TextView {

    public Rect rect = new Rect();
    public TextPaint paint;
    /**
     * Zero until the first sizing; the gradient is not rebuilt if the view is resized later.
     */
    public int width = 0;
    public int offset = 0;
    public Matrix matrix;
    public LinearGradient gradient;
    public int speed = 1;
    public int textLeft;
    public int textTop;
    public int textRight;
    public int textBottom;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix != null) {
            // Each frame moves the gradient a tenth of the width; for width 200 the offset runs
            // 20, 40 ... 600, then jumps back to -200, a cycle of about four seconds at one frame
            // per 100 ms.
            offset += width / 10;
            if (offset > width * 3) {
                offset = -width;
            }
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
            canvas.translate(10 ,300);
            postInvalidateDelayed(100);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (width == 0) {
            width = getMeasuredWidth();
            if (width > 0) {
                paint = getPaint();
                gradient = new LinearGradient(
                        0, 0, width, 0, new int[]{0xFFFF516B, 0xFFAE6DFF, 0xFF57D2FF}, null, Shader.TileMode.MIRROR);
                paint.setShader(gradient);
                matrix = new Matrix();
            }
        }
    }
}
