/*
 * Data binding base type for the activity_splash layout, exposing a lazily inflated stub wrapper,
 * a progress bar and a frame. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent and forwards to the matching deprecated overload, which asks
 * ViewDataBinding to inflate or bind the layout and return the binding registered for it.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.who.main.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy contentWeeklyStar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout spAniLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; it sizes the observable field
   * tracking.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy contentWeeklyStar, ProgressBar progressBar, FrameLayout spAniLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWeeklyStar = contentWeeklyStar;
    this.progressBar = progressBar;
    this.spAniLayout = spAniLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view stands alone after inflation.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type without a check.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
