package com.zalvotec.core.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager used by the app's lists.
 */
public class WBGridLayoutManager extends GridLayoutManager {

    public WBGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
