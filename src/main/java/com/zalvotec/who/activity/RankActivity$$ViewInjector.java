/*
 * Binds the pager and segmented group that RankActivity needs from the inflated layout into its
 * fields, failing if either id is missing, and clears both again in reset.
 */
package com.zalvotec.who.activity;

import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class RankActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RankActivity target, Object source) {
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.segmentedGroup = (SegmentedGroup) finder.findRequiredView(source, R.id.sort_type, "field 'segmentedGroup'");
    }

    /**
     * Nulls both fields so the activity no longer holds the views.
     */
    public static void reset(RankActivity target) {
        target.viewPager = null;
        target.segmentedGroup = null;
    }
}
