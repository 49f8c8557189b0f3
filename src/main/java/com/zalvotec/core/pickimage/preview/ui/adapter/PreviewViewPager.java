/*
 * ViewPager for the preview screen that lets a zoomed ImageViewTouch pan horizontally before the
 * pager turns pages, and lets setScrollable switch swiping off entirely.
 */
package com.zalvotec.core.pickimage.preview.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * The {@link androidx.viewpager.widget.ViewPager}
 * for preview activity
 */
public class PreviewViewPager extends ViewPager {
    public boolean scrollable = true;

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // A touch view that can still scroll by dx keeps the drag, so the page turns only once the
        // image reaches its edge.
        if (v instanceof ImageViewTouch) {
            return ((ImageViewTouch) v).canScroll(dx) || super.canScroll(v, checkV, dx, x, y);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // With scrollable false, neither method handles events; an IllegalArgumentException
            // from the superclass is printed and the event treated as unhandled.
            return scrollable && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return scrollable && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
