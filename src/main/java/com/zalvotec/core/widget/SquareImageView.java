/*
 * Makes an ImageView square: it measures as usual, then sets the measured height equal to the
 * measured width, so height always follows width.
 */
package com.zalvotec.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可以根据本身内容的宽度自动正方形控制
 */
@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView  {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Set a square layout.
        int width = getMeasuredWidth();
        // Replaces the height from super.onMeasure; a 120 by 80 result becomes 120 by 120, even if
        // the parent allowed less height.
        setMeasuredDimension(width, width);
    }

}
