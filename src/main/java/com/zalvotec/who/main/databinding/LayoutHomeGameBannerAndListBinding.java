/*
 * Declares the data-binding type for a banner-and-list layout: a BannerAndListRecyclerView, a view
 * called visibleView, and one bindable BannerAndListViewBinder variable. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout resource, and both bind overloads end
 * in ViewDataBinding.bind with it. Overloads without a component use DataBindingUtil's default.
 * setViewBinder is abstract, so a subclass decides what storing the variable does.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.BannerAndListViewBinder;
import com.zalvotec.who.main.widget.BannerAndListRecyclerView;

public abstract class LayoutHomeGameBannerAndListBinding extends ViewDataBinding {
  @NonNull
  public final BannerAndListRecyclerView recyclerView;

  @NonNull
  public final View visibleView;

  /**
   * Written by the subclass's setViewBinder and returned by getViewBinder; null until set.
   */
  @Bindable
  public BannerAndListViewBinder mViewBinder;

  public LayoutHomeGameBannerAndListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerAndListRecyclerView recyclerView, View visibleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.visibleView = visibleView;
  }

  public abstract void setViewBinder(@Nullable BannerAndListViewBinder viewBinder);

  @Nullable
  public BannerAndListViewBinder getViewBinder() {
    return mViewBinder;
  }

  @NonNull
  public static LayoutHomeGameBannerAndListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and does not attach, so
    // attaching is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeGameBannerAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeGameBannerAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeGameBannerAndListBinding>inflateInternal(inflater, R.layout.layout_home_game_banner_and_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeGameBannerAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeGameBannerAndListBinding>inflateInternal(inflater, R.layout.layout_home_game_banner_and_list, null, false, component);
  }

  public static LayoutHomeGameBannerAndListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeGameBannerAndListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource tells the base bind which binding to build for this view; the result is
    // cast to this type.
    return (LayoutHomeGameBannerAndListBinding)bind(component, view, R.layout.layout_home_game_banner_and_list);
  }
}
