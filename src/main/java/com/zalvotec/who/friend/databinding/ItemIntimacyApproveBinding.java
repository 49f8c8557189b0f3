/*
 * Declares the data-binding base for the intimacy approve item: four view fields plus a bindable
 * item variable, with setItem left abstract for the implementation. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_intimacy_approve layout. bind ends in
 * ViewDataBinding.bind with the same layout id, so the data binding library picks the concrete
 * binding class. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.IntimacyApproveItem;

public abstract class ItemIntimacyApproveBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIntimacyIcon;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the last value given to setItem; getItem simply reads it back.
   */
  @Bindable
  public IntimacyApproveItem mItem;

  public ItemIntimacyApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTv, ImageView ivBg, ImageView ivIntimacyIcon, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.ivBg = ivBg;
    this.ivIntimacyIcon = ivIntimacyIcon;
    this.titleTv = titleTv;
  }

  /**
   * The implementation stores the item in mItem, raises a dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable IntimacyApproveItem item);

  @Nullable
  public IntimacyApproveItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntimacyApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntimacyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntimacyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is forwarded as given and may be null.
    return ViewDataBinding.<ItemIntimacyApproveBinding>inflateInternal(inflater, R.layout.item_intimacy_approve, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemIntimacyApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntimacyApproveBinding>inflateInternal(inflater, R.layout.item_intimacy_approve, null, false, component);
  }

  public static ItemIntimacyApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntimacyApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntimacyApproveBinding)bind(component, view, R.layout.item_intimacy_approve);
  }
}
