/*
 * Holds final references to the three views of the interaction setting dialog layout: its
 * FrameLayout, a ToggleButton and a title TextView. It builds instances by inflating
 * R.layout.soofun_interaction_setting_dialog or by binding a view inflated from it. Each overload
 * ends in the data binding library's inflateInternal or bind call with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.soofun.R;
import com.zalvotec.core.widget.ToggleButton;

public abstract class SoofunInteractionSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final ToggleButton interactionToggle;

  @NonNull
  public final TextView titleText;

  /**
   * The toggle arrives as enableToggle and is stored in interactionToggle. Views are assigned by
   * position, in the order the calling subclass passes them.
   */
  public SoofunInteractionSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dialogRoot, ToggleButton enableToggle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
    this.interactionToggle = enableToggle;
    this.titleText = titleText;
  }

  @NonNull
  public static SoofunInteractionSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not yet in
    // any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoofunInteractionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoofunInteractionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through to the library's inflation. The non-deprecated
    // overloads always use the default component.
    return ViewDataBinding.<SoofunInteractionSettingDialogBinding>inflateInternal(inflater, R.layout.soofun_interaction_setting_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SoofunInteractionSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SoofunInteractionSettingDialogBinding>inflateInternal(inflater, R.layout.soofun_interaction_setting_dialog, null, false, component);
  }

  public static SoofunInteractionSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoofunInteractionSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SoofunInteractionSettingDialogBinding)bind(component, view, R.layout.soofun_interaction_setting_dialog);
  }
}
