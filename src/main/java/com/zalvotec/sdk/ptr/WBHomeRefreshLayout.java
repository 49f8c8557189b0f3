package com.zalvotec.sdk.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The refresh layout of the home list with a second floor: a WBRefreshLayout whose header is
 * replaced by the TwoLevelHeader the home view attaches.
 */
public class WBHomeRefreshLayout extends WBRefreshLayout {

    public WBHomeRefreshLayout(Context context) {
        super(context);
    }

    public WBHomeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
