/*
 * Declares the data-binding class for the day ranking layout. Its fields expose the title text,
 * selector view, content container and pager, and mRelationFragment holds the bindable variable.
 * The inflate and bind overloads go through ViewDataBinding and DataBindingUtil, which create the
 * concrete subclass for R.layout.activity_rank_day. That subclass must implement the abstract
 * setRelationFragment.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.fragment.RankRelationFragment;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

public abstract class ActivityRankDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RankSelectTitleView selectTitleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * getRelationFragment reads this field. Nothing in this class assigns it, so it stays null until
   * a subclass or caller sets it.
   */
  @Bindable
  public RankRelationFragment mRelationFragment;

  public ActivityRankDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RankSelectTitleView selectTitleView, FrameLayout contentLayout,
      HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectTitleView = selectTitleView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  public abstract void setRelationFragment(@Nullable RankRelationFragment relationFragment);

  @Nullable
  public RankRelationFragment getRelationFragment() {
    return mRelationFragment;
  }

  @NonNull
  public static ActivityRankDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout through DataBindingUtil. Unlike the view-binding
    // classes, attachToRoot goes straight to the inflation, so attaching is not done by hand.
    return ViewDataBinding.<ActivityRankDayBinding>inflateInternal(inflater, R.layout.activity_rank_day, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRankDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityRankDayBinding>inflateInternal(inflater, R.layout.activity_rank_day, null, false, bindingComponent);
  }

  public static ActivityRankDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so data binding can pick the binding class for this view. The result is
    // then cast to this type.
    return (ActivityRankDayBinding)bind(bindingComponent, view, R.layout.activity_rank_day);
  }
}
