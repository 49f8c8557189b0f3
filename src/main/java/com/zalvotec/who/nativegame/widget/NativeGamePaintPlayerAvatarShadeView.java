/*
 * Draws a circular border over an image, sized from the view's smaller side, in a color set
 * through setBorderColor.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.DensityUtils;

public class NativeGamePaintPlayerAvatarShadeView extends AppCompatImageView {
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius;

    public NativeGamePaintPlayerAvatarShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Layout previews use a fixed 6px stroke. At runtime the stroke is 2dp.
        strokePaint.setStrokeWidth(isInEditMode() ? 6f : DensityUtils.dp2px(context, 2f));
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Insetting by half the stroke width keeps the ring inside the bounds. For a 100x80 view
        // the radius is 40 and the ring is centered at (40, 40), so it is centered in the view
        // only when the view is square.
        canvas.drawCircle(radius, radius, radius - strokePaint.getStrokeWidth() / 2f, strokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on every size change, with radius set to half of the smaller side.
        radius = Math.min(w, h) / 2f;
    }

    public void setBorderColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }
}
