/*
 * Fills StatusViewHolder by first running the base holder's injector for the inherited fields and
 * then binding statusTv from the required text id; reset clears both sets in the same order.
 */
package com.zalvotec.who.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class FeedRecyclerAdapter$StatusViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FeedRecyclerAdapter.StatusViewHolder target, Object source) {
        FeedRecyclerAdapter$BaseViewHolder$$ViewInjector.inject(finder, target, source);
        target.statusTv = (TextView) finder.findRequiredView(source, R.id.text, "field 'statusTv'");
    }

    public static void reset(FeedRecyclerAdapter.StatusViewHolder target) {
        FeedRecyclerAdapter$BaseViewHolder$$ViewInjector.reset(target);
        target.statusTv = null;
    }
}
