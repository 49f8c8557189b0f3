/*
 * Declares the data-binding type for the item_h5_game_setting layout, which exposes its
 * SwitchCompat. The overloads that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those give ViewDataBinding the layout ID, and
 * ViewDataBinding builds the concrete binding that matches it.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ItemH5GameSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat gameSwitch;

  /**
   * Keeps the switch that the subclass located and passes the local field count to
   * ViewDataBinding, which sizes its field tracking from it.
   */
  public ItemH5GameSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat gameSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameSwitch = gameSwitch;
  }

  @NonNull
  public static ItemH5GameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemH5GameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemH5GameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_h5_game_setting under root, attaching only when attachToRoot is true, and
    // returns the binding for that layout cast to this type.
    return ViewDataBinding.<ItemH5GameSettingBinding>inflateInternal(inflater, R.layout.item_h5_game_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemH5GameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemH5GameSettingBinding>inflateInternal(inflater, R.layout.item_h5_game_setting, null, false, component);
  }

  public static ItemH5GameSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemH5GameSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from this layout ID, so the cast holds only for
    // views inflated from item_h5_game_setting.
    return (ItemH5GameSettingBinding)ViewDataBinding.bind(component, view, R.layout.item_h5_game_setting);
  }
}
