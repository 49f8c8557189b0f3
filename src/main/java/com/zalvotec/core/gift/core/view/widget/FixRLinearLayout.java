/*
 * LinearLayout whose left fading edge is reported at zero strength, so it never shows, while the
 * right fading edge keeps the platform behaviour.
 */
package com.zalvotec.core.gift.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FixRLinearLayout extends LinearLayout {

    public FixRLinearLayout(Context context) {
        super(context);
    }

    public FixRLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixRLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero strength suppresses the left fade regardless of scroll position.
     */
    @Override
    public float getLeftFadingEdgeStrength() {
        return 0;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        return super.getRightFadingEdgeStrength();
    }
}
