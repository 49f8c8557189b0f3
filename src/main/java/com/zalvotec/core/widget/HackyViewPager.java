/*
 * Wraps ViewPager touch handling. While shouldIntercept is true, it never takes events from its
 * children and it consumes every event that reaches it without paging; when false it behaves as a
 * plain ViewPager.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public boolean shouldIntercept;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (shouldIntercept) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shouldIntercept) {
            // Returning true claims the event so it goes no further up, yet nothing is scrolled.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setShouldIntercept(boolean shouldIntercept) {
        this.shouldIntercept = shouldIntercept;
    }

}
