/*
 * A vertical pager that never takes touches away from its children and can be told to swallow its
 * own touches.
 */
package com.zalvotec.core.widget.redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptVerticalViewPager extends VerticalViewPager {
    public boolean intercepting;

    public InterceptVerticalViewPager(Context context) {
        super(context);
    }

    public InterceptVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While intercepting is true, every event is consumed without reaching the pager's own
        // handling, so it cannot be dragged.
        return intercepting ? true : super.onTouchEvent(ev);
    }

    public void setIntercept(boolean intercept){
        intercepting = intercept;
    }
}
