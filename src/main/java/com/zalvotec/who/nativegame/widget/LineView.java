/*
 * Draws one horizontal dashed line across the full width at a tenth of the view's height, with
 * dashes and gaps both dashSize long. setColor recolours the line and redraws it.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;

public class LineView extends View {

    public int viewWidth;
    public int viewHeight;
    public int dashSize;

    public Paint linePaint;
    public Paint paint;
    public Path linePath;

    public int lineColor;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        dashSize = DensityUtils.dp2px(context, 2f);
    }

    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(dashSize);
        linePaint.setStyle(Paint.Style.STROKE);
        linePath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dash and gap are both dashSize, so a dashSize of 6 draws 6 px on and 6 px off, starting
        // with a dash at x = 0.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dashSize, dashSize}, 0);
        linePaint.setPathEffect(dashPathEffect);
        linePath.reset();
        // viewHeight / 10 is integer division, so a 25 px tall view puts the line at y = 2. Before
        // onSizeChanged both sizes are 0, and the line has no length.
        linePath.moveTo(0, viewHeight / 10);
        linePath.lineTo(viewWidth, viewHeight / 10);
        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for onDraw, so the line spans whatever width the last layout gave.
        viewWidth = w;
        viewHeight = h;
    }

    public void setColor(int color) {
        lineColor = color;
        linePaint.setColor(color);
        invalidate();
    }


}
