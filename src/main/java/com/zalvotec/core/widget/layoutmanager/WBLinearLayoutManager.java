package com.zalvotec.core.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager used by the app's lists.
 */
public class WBLinearLayoutManager extends LinearLayoutManager {

    public WBLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
