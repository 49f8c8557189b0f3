/*
 * A ConstraintLayout that takes every touch gesture for itself, so its child views never receive
 * touch events.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class InterceptTouchConstraintLayout extends ConstraintLayout {
    public InterceptTouchConstraintLayout(Context context) {
        super(context);
    }

    public InterceptTouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true from the down event onward routes the whole gesture to this layout's own
        // onTouchEvent.
        return true;
    }
}
