package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The root of the feed publish and forward pages: a CoordinatorLayout under the name their layouts use.
 */
public class FixCoordinatorLayout extends CoordinatorLayout {

    public FixCoordinatorLayout(Context context) {
        super(context);
    }

    public FixCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
