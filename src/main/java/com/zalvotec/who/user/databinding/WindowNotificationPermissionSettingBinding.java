/*
 * Declares the views of the notification-permission window: two TextView buttons, background,
 * empty-content and navigation-holder views, and close and tips ImageViews, all final and set once
 * by a subclass constructor. The inflate overloads pass
 * R.layout.window_notification_permission_setting and a component to
 * ViewDataBinding.inflateInternal, and bind hands the view to ViewDataBinding.bind and casts the
 * result. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class WindowNotificationPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnKeep;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final View contentBg;

  @NonNull
  public final View emptyContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final View navigationHolder;

  /**
   * The fields arrive already located and cast; the first three arguments go straight to
   * ViewDataBinding.
   */
  public WindowNotificationPermissionSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnKeep, TextView btnOpen, View contentBg, View emptyContent,
      ImageView ivClose, ImageView ivTips, View navigationHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeep = btnKeep;
    this.btnOpen = btnOpen;
    this.contentBg = contentBg;
    this.emptyContent = emptyContent;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.navigationHolder = navigationHolder;
  }

  @NonNull
  public static WindowNotificationPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowNotificationPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WindowNotificationPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<WindowNotificationPermissionSettingBinding>inflateInternal(inflater, R.layout.window_notification_permission_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WindowNotificationPermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false: the inflated root is returned detached.
    return ViewDataBinding.<WindowNotificationPermissionSettingBinding>inflateInternal(inflater, R.layout.window_notification_permission_setting, null, false, component);
  }

  public static WindowNotificationPermissionSettingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowNotificationPermissionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast relies on the layout id mapping to this
    // class.
    return (WindowNotificationPermissionSettingBinding)bind(component, view, R.layout.window_notification_permission_setting);
  }
}
