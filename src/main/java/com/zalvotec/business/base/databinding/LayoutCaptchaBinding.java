/*
 * Declares the data-binding view holder for layout_captcha, exposing a FrameLayout container and a
 * TextView title. The static factories all funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the object those calls return is cast to this
 * type. The plain methods pass DataBindingUtil's default component, while the deprecated ones take
 * a component from the caller.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;

public abstract class LayoutCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks; this
   * constructor only stores the two views it is given.
   */
  public LayoutCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static LayoutCaptchaBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCaptchaBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCaptchaBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCaptchaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCaptchaBinding>inflateInternal(inflater, R.layout.layout_captcha, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCaptchaBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCaptchaBinding>inflateInternal(inflater, R.layout.layout_captcha, null, false, component);
  }

  @Deprecated
  public static LayoutCaptchaBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casting to this abstract type accepts whichever subclass instance ViewDataBinding.bind
    // produces for the view.
    return (LayoutCaptchaBinding)ViewDataBinding.bind(component, view, R.layout.layout_captcha);
  }
}
