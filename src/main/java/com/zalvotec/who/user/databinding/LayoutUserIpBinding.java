/*
 * Declares the data-binding type for layout_user_ip, whose only exposed view is the ipTv TextView.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_user_ip, and
 * each bind overload ends in the base-class bind with the same id. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutUserIpBinding extends ViewDataBinding {
  @NonNull
  public final TextView ipTv;

  /**
   * Stores the view the subclass has found; _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  public LayoutUserIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ipTv = ipTv;
  }

  @NonNull
  public static LayoutUserIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserIpBinding>inflateInternal(inflater, R.layout.layout_user_ip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserIpBinding>inflateInternal(inflater, R.layout.layout_user_ip, null, false, component);
  }

  public static LayoutUserIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserIpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class binding for R.layout.layout_user_ip is cast to this type.
    return (LayoutUserIpBinding)bind(component, view, R.layout.layout_user_ip);
  }
}
