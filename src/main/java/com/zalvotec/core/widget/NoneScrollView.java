/*
 * A HorizontalScrollView that ignores touch: it never intercepts events and handles none itself,
 * so a user cannot drag it. Fading edges are switched off in each constructor.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * desc   : 禁止滚动HorizontalScrollView
 */
public class NoneScrollView extends HorizontalScrollView {

    public NoneScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableFadingEdges(context);
    }

    public NoneScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableFadingEdges(context);
    }

    public NoneScrollView(Context context) {
        super(context);
        disableFadingEdges(context);
    }

    public void disableFadingEdges(Context context) {
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touch streams with the children instead of starting a drag.
        return false;
    }

    // handle touch screen stuff
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining every event lets it go back to the parent.
        return false;
    }

}
