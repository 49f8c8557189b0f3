/*
 * Declares the data-binding type for the item_dynamic_setting layout, which exposes a single title
 * TextView. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass the layout ID to ViewDataBinding,
 * which creates the concrete binding registered for that layout.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemDynamicSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * Keeps the title view that the subclass found, and passes the local field count to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public ItemDynamicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemDynamicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dynamic_setting under root, attaching only if attachToRoot is
    // true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<ItemDynamicSettingBinding>inflateInternal(inflater, R.layout.item_dynamic_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDynamicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicSettingBinding>inflateInternal(inflater, R.layout.item_dynamic_setting, null, false, component);
  }

  public static ItemDynamicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_dynamic_setting, because
    // ViewDataBinding.bind chooses the binding class from the layout ID given here.
    return (ItemDynamicSettingBinding)ViewDataBinding.bind(component, view, R.layout.item_dynamic_setting);
  }
}
