/*
 * Declares the data-binding holder for the item_setting_manager_list layout: eight views as typed
 * fields plus a bindable SettingGroupManagerItem whose setter is left to a subclass. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * Those inflate or bind through ViewDataBinding and return the layout's binding object.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.SettingGroupManagerActivity;

public abstract class ItemSettingManagerListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout friendLayout;

  @NonNull
  public final MaskImageView avatarView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView roleView;

  @NonNull
  public final TextView timeView;

  /**
   * The row's item, set by setItem in the subclass and returned unchanged by getItem; null until
   * set.
   */
  @Bindable
  public SettingGroupManagerActivity.SettingGroupManagerItem mItem;

  /**
   * Subclasses pass their mapped views in this exact order: friend row, avatar, key, name, name
   * container, remark, role, time.
   */
  public ItemSettingManagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout friendLayout, MaskImageView avatarView, TextView keyView,
      TextView nameView, LinearLayout nameLayout, TextView remarkView, TextView roleView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendLayout = friendLayout;
    this.avatarView = avatarView;
    this.keyView = keyView;
    this.nameView = nameView;
    this.nameLayout = nameLayout;
    this.remarkView = remarkView;
    this.roleView = roleView;
    this.timeView = timeView;
  }

  /**
   * Implementations store the item and flag the bindings dirty so a rebind is requested.
   */
  public abstract void setItem(@Nullable SettingGroupManagerActivity.SettingGroupManagerItem item);

  @Nullable
  public SettingGroupManagerActivity.SettingGroupManagerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument deprecated overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_setting_manager_list under root, attaching only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ItemSettingManagerListBinding>inflateInternal(inflater, R.layout.item_setting_manager_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingManagerListBinding>inflateInternal(inflater, R.layout.item_setting_manager_list, null, false, component);
  }

  @Deprecated
  public static ItemSettingManagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a ViewDataBinding, so it is downcast to this
    // layout's type.
    return (ItemSettingManagerListBinding)bind(component, view, R.layout.item_setting_manager_list);
  }
}
