/*
 * Clips the drawn image to a rounded rectangle. onSizeChanged rebuilds the clip path for each new
 * size, and onDraw applies it before the image is drawn.
 */
package com.zalvotec.core.pickimage.album.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Album cover of the album list (album_list_item): the image clipped to a rectangle with 2 dp rounded corners.
 */
public class RoundedRectangleImageView extends AppCompatImageView {
    public float radius;
    public final Path roundedRectPath = new Path();
    public final RectF rect = new RectF();

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 the corner radius is 6px.
        radius = 2.0f * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0.0f, 0.0f, w, h);
        // The path is reset first, or each size change would add another rectangle to it.
        roundedRectPath.reset();
        roundedRectPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip must come before super.onDraw; drawn afterwards, the image would keep its
        // square corners.
        canvas.clipPath(roundedRectPath);
        super.onDraw(canvas);
    }
}
