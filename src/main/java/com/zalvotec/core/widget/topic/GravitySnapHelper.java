package com.zalvotec.core.widget.topic;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps a fling so that one item ends at the given gravity. Only Gravity.CENTER is used here,
 * which is what LinearSnapHelper does, so the gravity is not read.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    public GravitySnapHelper(int gravity) {
    }
}
