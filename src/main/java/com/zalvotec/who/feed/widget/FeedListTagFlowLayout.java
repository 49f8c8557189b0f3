/*
 * Shows a tag adapter's items as wrapping child views, giving each one the same four margins read
 * from XML attributes. setAdapter stores the adapter, registers this layout as its data-changed
 * listener and builds the children. Every later onChanged rebuilds all of them from scratch. A tag
 * click is passed with its index to the optional OnTagClickListener, which is read at click time,
 * so it may be set before or after the adapter.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.core.widget.flowlayout.FlowLayout;
import com.zalvotec.core.widget.flowlayout.TagAdapter;
import com.zalvotec.who.feed.R;

import unnamed.FeedTagListAdapter;

public class FeedListTagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public TagAdapter adapter;
    public OnTagClickListener tagClickListener;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;

    public FeedListTagFlowLayout(Context context) {
        this(context, null);
    }

    public FeedListTagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedListTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each margin is 0 px when its attribute is absent, and the TypedArray is recycled right
        // after reading.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FeedListTagFlowLayout);
        leftMargin = ta.getDimensionPixelSize(R.styleable.FeedListTagFlowLayout_tag_left_margin, 0);
        topMargin = ta.getDimensionPixelSize(R.styleable.FeedListTagFlowLayout_tag_top_margin, 0);
        rightMargin = ta.getDimensionPixelSize(R.styleable.FeedListTagFlowLayout_tag_right_margin, 0);
        bottomMargin = ta.getDimensionPixelSize(R.styleable.FeedListTagFlowLayout_tag_bottom_margin, 0);
        ta.recycle();

    }


    /**
     * Removes every child and creates one new view per adapter item, so the adapter must be set
     * first and old views are never reused. Each view from getView must already carry
     * MarginLayoutParams, because they are cast and their margins overwritten.
     */
    private void refreshTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The index is copied into a final local so each click listener reports its own
            // position.
            final int index = i;
            View tagView = adapter.getView(this, index, adapter.getItem(index));
            ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) tagView.getLayoutParams();
            marginLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            tagView.setLayoutParams(marginLayoutParams);
            addView(tagView);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagClickListener != null) {
                        tagClickListener.onTagClick(tagView, index, FeedListTagFlowLayout.this);
                    }
                }
            });
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onChanged() {
        refreshTags();
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // The listener is registered before the first build, so later data changes rebuild the
        // tags through onChanged.
        adapter.setOnDataChangedListener(this);

        refreshTags();
    }

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
