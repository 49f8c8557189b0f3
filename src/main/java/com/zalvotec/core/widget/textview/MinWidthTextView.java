package com.zalvotec.core.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label that never gets narrower than the widest it has measured, so a tab whose text grows when selected
 * and shrinks back does not shift its neighbours.
 */
public class MinWidthTextView extends AppCompatTextView {
    public int widest;

    public MinWidthTextView(Context context) {
        super(context);
    }

    public MinWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredWidth() < widest) {
            setMeasuredDimension(widest, getMeasuredHeight());
        } else {
            widest = getMeasuredWidth();
        }
    }
}
