package com.zalvotec.core.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvotec.who.feed.widget.FeedListTagFlowLayout;

/**
 * The tag flow layout the layouts name: tags from an adapter, laid out in wrapping rows, with a
 * click listener (FeedListTagFlowLayout).
 */
public class TagFlowLayout extends FeedListTagFlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
