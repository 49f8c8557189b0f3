/*
 * Declares the data-binding type for the dialog_auth_permission layout. It exposes seven views and
 * one bindable variable of type AuthPermissionDialogFragment, set through the abstract setFragment
 * and read back through getFragment. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to an existing root of
 * the same layout.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.openplatform.fragment.AuthPermissionDialogFragment;

public abstract class DialogAuthPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AuthPermissionDialogFragment mFragment;

  /**
   * Parameters arrive in a different order from the field declarations (iconView is second and
   * scrollView is fourth), but each one is assigned by name, so callers must follow this parameter
   * order and not the field order.
   */
  public DialogAuthPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, ImageView iconView, TextView cancelText, ScrollView scrollView,
      TextView confirmText, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.iconView = iconView;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete binding; null is an accepted value.
   */
  public abstract void setFragment(@Nullable AuthPermissionDialogFragment fragment);

  @Nullable
  public AuthPermissionDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogAuthPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and false, as the other overloads can pass, the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<DialogAuthPermissionBinding>inflateInternal(inflater, R.layout.dialog_auth_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthPermissionBinding>inflateInternal(inflater, R.layout.dialog_auth_permission, null, false, component);
  }

  public static DialogAuthPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id, so the view must be the root of
    // dialog_auth_permission for this cast to hold.
    return (DialogAuthPermissionBinding)bind(component, view, R.layout.dialog_auth_permission);
  }
}
