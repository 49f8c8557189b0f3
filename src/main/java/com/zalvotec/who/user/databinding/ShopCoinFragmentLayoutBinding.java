/*
 * Declares the data-binding type for the coin shop fragment layout, whose only exposed view is a
 * WBRecyclerView stored at construction. The inflate overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and all reach ViewDataBinding.inflateInternal with
 * R.layout.shop_coin_fragment_layout; bind does the same for a view that already exists.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.user.R;

public abstract class ShopCoinFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WBRecyclerView recyclerView;

  public ShopCoinFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WBRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ShopCoinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopCoinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding to the four-argument form keeps parent and attach handling in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopCoinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCoinFragmentLayoutBinding>inflateInternal(inflater, R.layout.shop_coin_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopCoinFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the caller to add the returned root to a container.
    return ViewDataBinding.<ShopCoinFragmentLayoutBinding>inflateInternal(inflater, R.layout.shop_coin_fragment_layout, null, false, component);
  }

  public static ShopCoinFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCoinFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the existing view.
    return (ShopCoinFragmentLayoutBinding)bind(component, view, R.layout.shop_coin_fragment_layout);
  }
}
