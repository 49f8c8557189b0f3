/*
 * Abstract data-binding class for the fragment_tab_weex layout, exposing its root FrameLayout as
 * rootLayout. Static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.fragment_tab_weex. Each passes either DataBindingUtil's default component or one the
 * caller gives, and the library returns the binding built for that tree.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public abstract class FragmentTabWeexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. rootLayout arrives
   * already located by the subclass.
   */
  public FragmentTabWeexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentTabWeexBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabWeexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabWeexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater uses root only to make layout
    // params.
    return ViewDataBinding.<FragmentTabWeexBinding>inflateInternal(inflater, R.layout.fragment_tab_weex, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabWeexBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabWeexBinding>inflateInternal(inflater, R.layout.fragment_tab_weex, null, false, component);
  }

  public static FragmentTabWeexBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from fragment_tab_weex.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabWeexBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTabWeexBinding)bind(component, view, R.layout.fragment_tab_weex);
  }
}
