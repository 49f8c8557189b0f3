/*
 * Gives typed access to the description TextView and icon ImageView of the dazi_special_extra
 * layout through the androidx data binding runtime. Each inflate overload ends in the
 * four-argument one, which passes the layout id to ViewDataBinding.inflateInternal. Each bind
 * overload ends in the two-argument one, which hands an existing view to ViewDataBinding.bind.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class DaziSpecialExtraBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree. The
   * fields are final, so the same view objects serve for the binding's whole life.
   */
  public DaziSpecialExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTv, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.iconIv = iconIv;
  }

  @NonNull
  public static DaziSpecialExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziSpecialExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DaziSpecialExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziSpecialExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DaziSpecialExtraBinding>inflateInternal(inflater, R.layout.dazi_special_extra, root, attachToRoot, bindingComponent);
  }

  public static DaziSpecialExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziSpecialExtraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from dazi_special_extra, since the layout id tells
    // the runtime which binding class to create.
    return (DaziSpecialExtraBinding)bind(bindingComponent, view, R.layout.dazi_special_extra);
  }
}
