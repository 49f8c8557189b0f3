/*
 * Declares the binding for the item_more_setting row: an icon view and a name view, plus a
 * bindable MoreSettingItem that the subclass stores through setItem and callers read back with
 * getItem. Its static inflate and bind overloads pass R.layout.item_more_setting and an optional
 * component to ViewDataBinding's helpers; the overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
import com.zalvotec.who.friend.item.MoreSettingItem;

public abstract class ItemMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @Bindable
  public MoreSettingItem mItem;

  public ItemMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  /**
   * Implemented by ItemMoreSettingBindingImpl; setVariable called with BR.item also routes here.
   */
  public abstract void setItem(@Nullable MoreSettingItem item);

  @Nullable
  public MoreSettingItem getItem() {
    // Returns whatever setItem last stored, or null if it was never called.
    return mItem;
  }

  @NonNull
  public static ItemMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreSettingBinding>inflateInternal(inflater, R.layout.item_more_setting, null, false, component);
  }

  @NonNull
  public static ItemMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreSettingBinding>inflateInternal(inflater, R.layout.item_more_setting, parent, attachToParent, component);
  }

  public static ItemMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_more_setting.
    return (ItemMoreSettingBinding)bind(component, view, R.layout.item_more_setting);
  }
}
