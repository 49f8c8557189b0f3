/*
 * Looks up the row's subviews by id and stores them in the view fields of
 * FeedRecyclerAdapter.BaseViewHolder; reset sets every one of those fields back to null.
 */
package com.zalvotec.who.adapter;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class FeedRecyclerAdapter$BaseViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FeedRecyclerAdapter.BaseViewHolder target, Object source) {
        // An optional lookup leaves the field null when the id is absent from the layout, which is
        // why the holder checks rlHeader and llFeet before using them.
        target.rlHeader = (RelativeLayout) finder.findOptionalView(source, R.id.rl_header);
        target.headerUserName = (TextView) finder.findOptionalView(source, R.id.user_name);
        // A required lookup fails when the id is missing, and the quoted text names the field in
        // that error.
        target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.descTips = (TextView) finder.findRequiredView(source, R.id.desc_tips, "field 'descTips'");
        target.desc = (TextView) finder.findRequiredView(source, R.id.desc, "field 'desc'");
        target.ibMore = (ImageButton) finder.findRequiredView(source, R.id.ib_more, "field 'ibMore'");
        target.llFeet = (LinearLayout) finder.findOptionalView(source, R.id.feed_operate_layout);
    }

    public static void reset(FeedRecyclerAdapter.BaseViewHolder target) {
        target.rlHeader = null;
        target.headerUserName = null;
        target.time = null;
        target.descTips = null;
        target.desc = null;
        target.ibMore = null;
        target.llFeet = null;
    }
}
