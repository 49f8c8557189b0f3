/*
 * Declares the rank-money layout's binding: final references to its rank title, root FrameLayout
 * and view pager, plus static factories and no bindable variables. The non-deprecated inflate and
 * bind overloads supply DataBindingUtil's default component and forward to the deprecated ones.
 * Those call inflateInternal or bind with R.layout.activity_rank_money.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.widget.RankSelectTitleView;

public abstract class ActivityRankMoneyBinding extends ViewDataBinding {
  @NonNull
  public final RankSelectTitleView rankTitle;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * The subclass supplies the views already cast from its mapped bindings array, in this parameter
   * order.
   */
  public ActivityRankMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RankSelectTitleView rankTitle, FrameLayout rootLayout, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTitle = rankTitle;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRankMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the returned binding, and the layout id fixes which layout is
    // inflated.
    return ViewDataBinding.<ActivityRankMoneyBinding>inflateInternal(inflater, R.layout.activity_rank_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRankMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankMoneyBinding>inflateInternal(inflater, R.layout.activity_rank_money, null, false, component);
  }

  public static ActivityRankMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree to this layout without inflating it again.
    return (ActivityRankMoneyBinding)bind(component, view, R.layout.activity_rank_money);
  }
}
