package com.zalvotec.core.widget.topic;


import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps a fling so that one item ends at the given gravity. Only Gravity.CENTER is used here,
 * which is what LinearSnapHelper does; other gravities also snap to the centre.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }
}
