/*
 * FrameLayout forced to be square: it measures as usual, then reports its measured width as its
 * height too.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayout2 extends FrameLayout {
    public SquareLayout2(Context context) {
        super(context);
    }

    public SquareLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured here against the incoming height spec. Only this view's own height
        // is replaced afterwards, so the children are not measured again for the square size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
