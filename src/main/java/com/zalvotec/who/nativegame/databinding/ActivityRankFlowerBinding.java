/*
 * Declares the rank-flower layout's binding type: final references to its banner, indicator, rank
 * title, root and view pager, a bindable RankFlowerFragment slot, and static factories. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those call inflateInternal or bind with R.layout.activity_rank_flower. A
 * subclass supplies setFragment.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.core.widget.banner.DefaultIndicator;
import com.zalvotec.core.widget.banner.WBBannerView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.RankFlowerFragment;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

public abstract class ActivityRankFlowerBinding extends ViewDataBinding {
  @NonNull
  public final WBBannerView banner;

  @NonNull
  public final DefaultIndicator indicator;

  @NonNull
  public final RankSelectTitleView rankTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Null until setFragment stores a value; getFragment returns whatever is held here.
   */
  @Bindable
  public RankFlowerFragment mFragment;

  /**
   * The subclass passes the views already cast from its mapped bindings array, and
   * _localFieldCount tells the base how many observable fields to track.
   */
  public ActivityRankFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WBBannerView banner, DefaultIndicator indicator, RankSelectTitleView rankTitle,
      LinearLayout rootLayout, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.rankTitle = rankTitle;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  public abstract void setFragment(@Nullable RankFlowerFragment fragment);

  @Nullable
  public RankFlowerFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ActivityRankFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the deprecated overload with a null parent and
    // attachToRoot false, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rank_flower and returns the binding typed by the
    // generic argument.
    return ViewDataBinding.<ActivityRankFlowerBinding>inflateInternal(inflater, R.layout.activity_rank_flower, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRankFlowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankFlowerBinding>inflateInternal(inflater, R.layout.activity_rank_flower, null, false, component);
  }

  public static ActivityRankFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree against activity_rank_flower without inflating it again.
    return (ActivityRankFlowerBinding)bind(component, view, R.layout.activity_rank_flower);
  }
}
