/*
 * A GridLayoutManager that reports it cannot scroll vertically, so its RecyclerView never scrolls
 * it vertically; the constructors only pass through.
 */
package com.zalvotec.who.feed.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class FeedImageGridLayoutManager extends GridLayoutManager {
    public FeedImageGridLayoutManager(Context context, int i) {
        super(context, i);
    }

    public FeedImageGridLayoutManager(Context context, int i, int i2, boolean z) {
        super(context, i, i2, z);
    }

    public FeedImageGridLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    /**
     * Rows are still laid out as usual; only vertical scrolling is refused.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
