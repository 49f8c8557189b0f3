/*
 * Draws a white anti-aliased ring of fixed size; the constructor sizes the stroke from screen
 * density, onMeasure forces the square size, and onDraw centres the ring in it.
 */
package com.zalvotec.core.pickimage.album.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round check mark of a media cell (media_grid_content): a white ring, 48dp square.
 */
public class CheckView extends View {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3 * density);
        strokePaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is EXACTLY 48dp whatever the parent asks, so the view is always 48dp square.
        int size = MeasureSpec.makeMeasureSpec((int) (48 * density), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of 11.5dp plus half the 3dp stroke puts the ring's outer edge 13dp from the
        // centre, well inside the 24dp half-width.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 11.5f * density, strokePaint);
    }
}
