/*
 * Gives typed access to activity_explore, whose only bound view is its root FrameLayout, as a
 * ViewDataBinding. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_explore, and the bind overloads call the base bind with that layout id. Forms
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class ActivityExploreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * rootLayout is both the bound view and the root of the layout, so content is added to it
   * directly.
   */
  public ActivityExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null when attachToRoot is false. Otherwise the new view is attached to it.
   */
  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExploreBinding>inflateInternal(inflater, R.layout.activity_explore, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_explore.
   */
  public static ActivityExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExploreBinding)bind(component, view, R.layout.activity_explore);
  }
}
