/*
 * Declares the view fields and the bindable fragment for the authorization-setting dialog layout,
 * plus static factories that inflate or bind that layout. The overloads without a component fall
 * back to DataBindingUtil's default component. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_auth_permission_setting, and bind checks an
 * existing view against the same layout. A subclass supplies setFragment, which stores the value
 * that getFragment returns.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.openplatform.fragment.AuthSettingDialogFragment;

public abstract class DialogAuthPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView userTipTitle;

  @NonNull
  public final TextView userTipTv;

  @NonNull
  public final ScrollView userTipScroll;

  /**
   * Null until setFragment runs; the implementation ignores clicks while it is null.
   */
  @Bindable
  public AuthSettingDialogFragment fragment;

  public DialogAuthPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView permissionTitle, TextView permissionTv,
      TextView userTipTitle, TextView userTipTv, ScrollView userTipScroll) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the setting
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionTitle = permissionTitle;
    this.permissionTv = permissionTv;
    this.userTipTitle = userTipTitle;
    this.userTipTv = userTipTv;
    this.userTipScroll = userTipScroll;
  }

  public abstract void setFragment(@Nullable AuthSettingDialogFragment fragment);

  @Nullable
  public AuthSettingDialogFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static DialogAuthPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_auth_permission_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuthPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<DialogAuthPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_auth_permission_setting, root, attachToRoot, component);
  }

  public static DialogAuthPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id to choose the binding class; the cast expects
    // the view to come from dialog_auth_permission_setting.
    return (DialogAuthPermissionSettingBinding)ViewDataBinding.bind(component, view, R.layout.dialog_auth_permission_setting);
  }
}
