package com.zalvotec.core.gift.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.zalvotec.core.gift.R;

/**
 * Horizontal scroller of the send buttons in the gift panel: its content fades out at the right
 * edge only, and it is never wider than maxWidth (attribute; 0 = no limit).
 */
public class RightFadHorizontalScrollView extends HorizontalScrollView {
    private int maxWidth;

    public RightFadHorizontalScrollView(Context context) {
        this(context, null);
    }

    public RightFadHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RightFadHorizontalScrollView);
        maxWidth = a.getDimensionPixelSize(R.styleable.RightFadHorizontalScrollView_maxWidth, 0);
        a.recycle();
        setHorizontalFadingEdgeEnabled(true);
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width > 0 ? Math.min(width, maxWidth) : maxWidth,
                    View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
