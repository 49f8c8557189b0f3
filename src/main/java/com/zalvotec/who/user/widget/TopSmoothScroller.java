/*
 * Smooth scroller that stops with the target item aligned to the start edge, both vertically and
 * horizontally.
 */
package com.zalvotec.who.user.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return  LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    public int getHorizontalSnapPreference() {
        // -1 is the value of SNAP_TO_START, matching the vertical preference.
        return -1;
    }
}
