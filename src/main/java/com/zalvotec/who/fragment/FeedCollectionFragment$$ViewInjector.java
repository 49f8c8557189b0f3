/*
 * Binds the seven view fields of FeedCollectionFragment to views found by id in the inflated
 * layout, and clears them again. ButterKnife.inject on the fragment reaches inject here.
 * ButterKnife.reset reaches reset. findRequiredView fails at once if an id is absent, and its
 * description string names the field in that error.
 */
package com.zalvotec.who.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;
import com.zalvotec.who.widget.ExPtrClassicFrameLayout;
import com.zalvotec.core.widget.rollpager.RollPagerView;

public class FeedCollectionFragment$$ViewInjector {
    /**
     * Generated code
     */
    public static void inject(ButterKnife.Finder finder, final FeedCollectionFragment target,
                              Object source) {
        target.contentVp = (ViewPager) finder.findRequiredView(source, R.id.content_vp, "field 'contentVp'");
        target.feedTab = (TabLayout) finder.findRequiredView(source, R.id.feed_tab, "field 'feedTab'");
        target.banner = (RollPagerView) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.appBarLayout = (AppBarLayout) finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
        target.ptrLayout = (ExPtrClassicFrameLayout) finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
        target.topicRecommendRv = (RecyclerView) finder.findRequiredView(source, R.id.topic_recommend_rv, "field 'topicRecommendRv'");
        target.refreshLine = finder.findRequiredView(source, R.id.refresh_line, "field 'refreshLine'");
    }

    /**
     * Nulls every field that inject set, in the same set of seven, so the fragment stops holding
     * views of a destroyed layout.
     */
    public static void reset(FeedCollectionFragment target) {
        target.contentVp = null;
        target.feedTab = null;
        target.banner = null;
        target.appBarLayout = null;
        target.ptrLayout = null;
        target.topicRecommendRv = null;
        target.refreshLine = null;
    }
}
