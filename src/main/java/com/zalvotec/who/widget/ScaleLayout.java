/*
 * RelativeLayout that keeps the width its parent measures and sets its height to that width
 * divided by an integer ratio attribute.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalvotec.who.R;

public class ScaleLayout extends RelativeLayout {
    private int aspectRatio;

    public ScaleLayout(Context context) {
        this(context, null);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleLayout, defStyle, 0);
        // The first styleable attribute is read as an integer, defaulting to 1, which makes the
        // layout square.
        aspectRatio = a.getInt(0, 1);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        // Integer division: a 1080 px width with ratio 2 gives a height of 540. Children keep the
        // sizes measured in super.onMeasure.
        int h = w / aspectRatio;
        setMeasuredDimension(w, h);
    }
}
