/*
 * Draws its text as outlines: the constructor reads stroke color and width from XML attributes and
 * sets the color as the text color, and each onDraw switches the view's paint to stroke style with
 * that width before the normal text drawing.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带有描边的TextView
 */
public class StrokeTextView extends AppCompatTextView
{
    public int strokeColor = Color.WHITE;
    public float strokeWidth = 0.0f;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if(null != attrs) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.sdk_widget_StrokeTextView);
            strokeColor = array.getColor(R.styleable.sdk_widget_StrokeTextView_sdk_widget_strokeColor, Color.WHITE);
            strokeWidth = array.getDimension(R.styleable.sdk_widget_StrokeTextView_sdk_widget_strokeWidth, 0.0f);
            array.recycle();
        }

        // The text color is the outline color, because drawing uses the paint's stroke style; it
        // is white when unset.
        setTextColor(strokeColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // A width of 0 gives a hairline stroke.
        paint.setStrokeWidth(strokeWidth);

        super.onDraw(canvas);
    }
}
