/*
 * A ScrollView that reports each scroll position change to one optional listener, after the base
 * class has handled it.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class FixScrollView extends ScrollView {

    public OnScrollListener scrollListener;

    public FixScrollView(Context context) {
        super(context);
    }

    public FixScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // l and t are the new horizontal and vertical offsets; oldl and oldt are the previous
            // ones.
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }

}
