/*
 * Draws a rounded rectangle in the background colour, with a blurred shadow layer in the shadow
 * colour, behind the children; the two setters change the colours and redraw.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A container that paints a background colour with a soft shadow of another colour around it;
 * the skin switch sets both colours.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int mBackGroundColor = 0xFFFFFFFF;
    private int mShadowColor = 0x2A000000;
    private float shadowRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and without this the shadow would never be painted.
        setWillNotDraw(false);
        shadowRadius = 5 * getResources().getDisplayMetrics().density;
        // Shadow layers on shapes are drawn reliably only in software rendering, so the view gives
        // up hardware acceleration for its layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setmBackGroundColor(int color) {
        mBackGroundColor = color;
        invalidate();
    }

    public void setmShadowColor(int color) {
        mShadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(mBackGroundColor);
        paint.setShadowLayer(shadowRadius, 0, 0, mShadowColor);
        // Inset by the blur radius so the shadow fits inside the view; with density 3 the radius
        // is 15px on every side.
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, shadowRadius, shadowRadius, paint);
        super.onDraw(canvas);
    }
}
