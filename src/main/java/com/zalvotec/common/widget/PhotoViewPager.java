/*
 * A ViewPager whose touch interception catches IllegalArgumentException thrown by the base class.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On that exception the stack trace is printed and false is returned, so this event is not
        // intercepted and stays with the child view.
        try {
            return super.onInterceptTouchEvent(ev);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
