/*
 * Exposes typed references to the nine views of the activity_ait_selector layout plus a bindable
 * AitContactSelectorViewModel slot, and offers static factories that inflate or bind that layout.
 * The inflate and bind overloads without a component argument pass the default
 * DataBindingComponent to the deprecated overloads, which hand the layout id to ViewDataBinding
 * and cast the result to this type. The view fields are filled once through the constructor by a
 * concrete subclass, while the view model is written only through the abstract setViewModel and
 * read back through getViewModel.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.widget.QuickAlphabeticBar;
import com.zalvotec.common.widget.CyrabexActionBar;
import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.AitContactSelectorViewModel;

/**
 * Abstract because storing the view model is left to a subclass; every view field is final and set
 * before any caller sees the object.
 */
public abstract class ActivityAitSelectorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CyrabexActionBar actionBar;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView pinyinIndex;

  @NonNull
  public final QuickAlphabeticBar quickAlphabeticBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootBg;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final MaterialSearchView2 searchView;

  @NonNull
  public final View topSpace;

  /**
   * Written only by the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  public AitContactSelectorViewModel mViewModel;

  /**
   * Receives views already resolved from the layout; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  public ActivityAitSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CyrabexActionBar actionBar, TextView keyView, TextView pinyinIndex,
      QuickAlphabeticBar quickAlphabeticBar, RecyclerView recyclerView, FrameLayout rootBg,
      LinearLayout searchLayout, MaterialSearchView2 searchView, View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.keyView = keyView;
    this.pinyinIndex = pinyinIndex;
    this.quickAlphabeticBar = quickAlphabeticBar;
    this.recyclerView = recyclerView;
    this.rootBg = rootBg;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.topSpace = topSpace;
  }

  public abstract void setViewModel(@Nullable AitContactSelectorViewModel viewModel);

  @Nullable
  public AitContactSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAitSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the inflated root is added to parent; parent may be null when
   * it is false.
   */
  @NonNull
  public static ActivityAitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only because R.layout.activity_ait_selector is the layout this class is bound
    // to, and ViewDataBinding picks the concrete binding class from that layout id.
    return (ActivityAitSelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ait_selector, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAitSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAitSelectorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ait_selector, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAitSelectorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAitSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAitSelectorBinding)bind(component, view, R.layout.activity_ait_selector);
  }
}
