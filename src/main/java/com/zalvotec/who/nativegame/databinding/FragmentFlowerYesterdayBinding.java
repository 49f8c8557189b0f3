/*
 * Declares the data-binding view of the fragment_flower_yesterday layout: a root FrameLayout and a
 * WBRefreshRecyclerView. The class is abstract, so instances come from the static helpers, which
 * delegate to ViewDataBinding's inflateInternal and bind with this layout's resource id. The
 * overloads that take no component fill in DataBindingUtil's default component before delegating.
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

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;

public abstract class FragmentFlowerYesterdayBinding extends ViewDataBinding {
  @NonNull
  public final WBRefreshRecyclerView flowerKingListView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Called by the generated subclass with views it has already mapped; _localFieldCount is passed
   * on unchanged to ViewDataBinding.
   */
  public FragmentFlowerYesterdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WBRefreshRecyclerView flowerKingListView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerKingListView = flowerKingListView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentFlowerYesterdayBinding inflateView(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument component overload, which inflates with no parent and no
    // attachment.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlowerYesterdayBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the four-argument overload.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlowerYesterdayBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation, optional attachment and choice of the concrete binding all happen inside
    // inflateInternal, keyed by the layout id passed here.
    return ViewDataBinding.<FragmentFlowerYesterdayBinding>inflateInternal(inflater, R.layout.fragment_flower_yesterday, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlowerYesterdayBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachment off.
    return ViewDataBinding.<FragmentFlowerYesterdayBinding>inflateInternal(inflater, R.layout.fragment_flower_yesterday, null, false, component);
  }

  public static FragmentFlowerYesterdayBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowerYesterdayBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind is asked for the binding registered for this layout id, and the cast narrows the result
    // to this type.
    return (FragmentFlowerYesterdayBinding)bind(component, view, R.layout.fragment_flower_yesterday);
  }
}
