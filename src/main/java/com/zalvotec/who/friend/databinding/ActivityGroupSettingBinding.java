/*
 * Typed holder for activity_group_setting: a ToolbarBinding for the included toolbar, a content
 * FrameLayout and a bindable GroupSettingViewModel. Inflation and binding go through
 * ViewDataBinding against R.layout.activity_group_setting, using DataBindingUtil's default
 * component when none is given. They return a subclass such as ActivityGroupSettingBindingImpl,
 * which implements setViewModel.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.GroupSettingViewModel;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Null until a subclass sets it; getViewModel returns it as is.
   */
  @Bindable
  public GroupSettingViewModel mViewModel;

  /**
   * Unlike contentLayout, toolbar is a nested binding object rather than a view.
   */
  public ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable GroupSettingViewModel viewModel);

  @Nullable
  public GroupSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be a root from activity_group_setting.
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
