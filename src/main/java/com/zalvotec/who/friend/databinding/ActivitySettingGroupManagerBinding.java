/*
 * Typed data-binding handle for activity_setting_group_manager. It exposes two TextViews, a
 * FrameLayout and a RecyclerView, plus a SettingGroupManagerViewModel slot. Every inflate and bind
 * overload routes to ViewDataBinding with this layout id and, unless given one, DataBindingUtil's
 * default component. The returned object is the concrete subclass, which resolves the views,
 * implements setViewModel and wires the click on addBtn.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.SettingGroupManagerViewModel;

public abstract class ActivitySettingGroupManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView managerTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Last model given to setViewModel; the subclass reads it at click time, and it stays null if
   * none was set.
   */
  @Bindable
  public SettingGroupManagerViewModel mViewModel;

  /**
   * The views arrive already resolved, and the constructor only stores them in the parameter order
   * addBtn, layout, managerTv, rv.
   */
  public ActivitySettingGroupManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBtn, FrameLayout layout, TextView managerTv,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.layout = layout;
    this.managerTv = managerTv;
    this.rv = rv;
  }

  /**
   * The subclass implementation also marks the binding dirty, notifies listeners of the viewModel
   * property and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingGroupManagerViewModel viewModel);

  @Nullable
  public SettingGroupManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingGroupManagerBinding>inflateInternal(inflater, R.layout.activity_setting_group_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller adds the root.
    return ViewDataBinding.<ActivitySettingGroupManagerBinding>inflateInternal(inflater, R.layout.activity_setting_group_manager, null, false, component);
  }

  public static ActivitySettingGroupManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingGroupManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivitySettingGroupManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting_group_manager);
  }
}
