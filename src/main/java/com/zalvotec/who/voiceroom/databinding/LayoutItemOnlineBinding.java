/*
 * Typed entry points for the layout_item_online binding. Both inflate overloads pass
 * R.layout.layout_item_online and the default binding component to
 * ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated. No child view
 * is exposed as a field.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for layout_item_online (no views bound by id).
 */
public abstract class LayoutItemOnlineBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding may watch; the subclass passes 0.
   */
  public LayoutItemOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemOnlineBinding>inflateInternal(inflater, R.layout.layout_item_online, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<LayoutItemOnlineBinding>inflateInternal(inflater, R.layout.layout_item_online, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemOnlineBinding bind(@NonNull View view) {
    return (LayoutItemOnlineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_online);
  }
}
