/*
 * Abstract data-binding class for the activity_fusion_feed layout, described in its Javadoc as the
 * merged feed topic page. It keeps final references to 18 views, all supplied positionally by a
 * subclass constructor, plus a bindable view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id; the overloads without a
 * component use DataBindingUtil.getDefaultComponent. The subclass decides what setViewModel does
 * with the model, so getViewModel only returns whatever was last stored in mViewModel.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.widget.ScaleTabLayout;
import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.viewmodel.FusionFeedViewModel;

/**
 * 融合之后的feed话题
 */
public abstract class ActivityFusionFeedBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RCImageView ivPhoto;
    @NonNull
    public final TextView postButton;
    @NonNull
    public final LinearLayout slidingBg;
    @NonNull
    public final Space statusSpace;
    @NonNull
    public final ScaleTabLayout tabLayout;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public FusionFeedViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views must be passed in exactly this parameter order, because each is stored by position
     * into its matching field.
     */
    public ActivityFusionFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout
        , ImageView ivBack, RCImageView ivPhoto, TextView postButton, LinearLayout slidingBg, Space statusSpace
        , ScaleTabLayout tabLayout, TagFlowLayout tagLayout, LinearLayout titleLayout, Toolbar toolbar
        , LinearLayout topLayout, TextView tvMsg, TextView tvName, TextView tvNum, TextView tvTitle
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.postButton = postButton;
        this.slidingBg = slidingBg;
        this.statusSpace = statusSpace;
        this.tabLayout = tabLayout;
        this.tagLayout = tagLayout;
        this.titleLayout = titleLayout;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass, which decides whether assigning a model also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable FusionFeedViewModel viewModel);
    @Nullable
    public FusionFeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFusionFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFusionFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_fusion_feed and returns the binding class generated
        // for its root; root and attachToRoot are passed through unchanged.
        return ViewDataBinding.<ActivityFusionFeedBinding>inflateInternal(inflater, R.layout.activity_fusion_feed, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFusionFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFusionFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and never attached; the caller adds the root view itself.
        return ViewDataBinding.<ActivityFusionFeedBinding>inflateInternal(inflater, R.layout.activity_fusion_feed, null, false, component);
    }
    public static ActivityFusionFeedBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFusionFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view whose tree was inflated from activity_fusion_feed; the result is cast to
        // this type.
        return (ActivityFusionFeedBinding)bind(component, view, R.layout.activity_fusion_feed);
    }
}
