/*
 * Draws the scan frame in onDraw from the view's current size. A centred square is cut out, four
 * translucent rectangles cover everything around it, and a thin white outline marks its edge.
 */
package com.zalvotec.sdk.qrcode.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan frame over the camera preview (zxing_capture): a dim mask around a centered square
 * frame, 0.625 of the shorter side, with a white border.
 */
public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        framePaint.setStyle(Paint.Style.STROKE);
        // The stroke width equals the display density, which is one dp in pixels.
        framePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // For a 1080 by 1920 view: size 675, left 202.5, top 622.5, right 877.5, bottom 1297.5.
        float size = Math.min(width, height) * 0.625f;
        float left = (width - size) / 2f;
        float top = (height - size) / 2f;
        float right = left + size;
        float bottom = top + size;
        // The top and bottom bands span the full width, and the side strips run only between top
        // and bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        canvas.drawRect(left, top, right, bottom, framePaint);
    }
}
