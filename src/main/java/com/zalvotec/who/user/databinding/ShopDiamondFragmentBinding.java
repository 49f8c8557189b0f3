/*
 * Declares typed fields for the diamond-shop fragment layout: a diamond list, a payment-method
 * list, pay-way and recharge labels, a bottom pay panel, two decorative views and an empty-state
 * view. Every inflate and bind overload ends in ViewDataBinding, which uses the layout id to build
 * the concrete subclass. Overloads that take no component argument pass DataBindingUtil's default
 * component. The fields are final and set once by the constructor, which a subclass calls with
 * views it has already resolved from the tree.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.user.R;
import com.zalvotec.widget.EmptyView;

public abstract class ShopDiamondFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomPay;

  @NonNull
  public final WBRecyclerView diamondRecyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerPay;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ImageView viewGradient;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The subclass
   * for this layout passes 0.
   */
  public ShopDiamondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomPay, WBRecyclerView diamondRecyclerView, EmptyView emptyView,
      RecyclerView recyclerPay, TextView tvPayWay, TextView tvRecharge, ImageView viewGradient,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomPay = clBottomPay;
    this.diamondRecyclerView = diamondRecyclerView;
    this.emptyView = emptyView;
    this.recyclerPay = recyclerPay;
    this.tvPayWay = tvPayWay;
    this.tvRecharge = tvRecharge;
    this.viewGradient = viewGradient;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ShopDiamondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShopDiamondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ShopDiamondFragmentBinding>inflateInternal(inflater, R.layout.shop_diamond_fragment, null, false, component);
  }

  @NonNull
  public static ShopDiamondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ShopDiamondFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to inflateInternal, unlike the view-binding classes, which add
    // the root by hand.
    return ViewDataBinding.<ShopDiamondFragmentBinding>inflateInternal(inflater, R.layout.shop_diamond_fragment, parent, attachToParent, component);
  }

  public static ShopDiamondFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the matching inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShopDiamondFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view. The cast
    // assumes the view came from shop_diamond_fragment.
    return (ShopDiamondFragmentBinding)bind(component, view, R.layout.shop_diamond_fragment);
  }
}
