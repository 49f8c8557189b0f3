package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The light sweep of the feed tips (m_feed_*_tips layouts); the sweep itself is the user widget's
 * LightningView.
 */
public class LightningView extends com.zalvotec.who.user.widget.LightningView {

    public LightningView(Context context) {
        super(context);
    }

    public LightningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        start3();
    }
}
