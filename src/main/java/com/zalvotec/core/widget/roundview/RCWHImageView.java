/*
 * Measures as an RCImageView but hands the width spec in as the height spec too, so an exact width
 * of 120 px yields a 120 x 120 view.
 */
package com.zalvotec.core.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An RCImageView whose height follows its width (square cells in photo/avatar grids).
 */
public class RCWHImageView extends RCImageView {

    public RCWHImageView(Context context) {
        super(context);
    }

    public RCWHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCWHImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
