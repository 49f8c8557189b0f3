package com.zalvotec.sdk.ui.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Row that holds the dots of a WBPageIndicator. The skin binder reaches the indicator through it
 * to swap the dot drawables.
 */
public class WBIndicatorContainer extends LinearLayout {
    private WBPageIndicator pageIndicator;

    public WBIndicatorContainer(Context context) {
        this(context, null);
    }

    public WBIndicatorContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setWBPageIndicator(WBPageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
    }

    @Nullable
    public WBPageIndicator getPageIndicator() {
        return pageIndicator;
    }
}
