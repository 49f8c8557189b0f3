/*
 * Declares an abstract data binding for ad_one_layout that exposes one RollPagerView. All inflate
 * and bind overloads pass that layout id to ViewDataBinding. Those without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;

public abstract class AdOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RollPagerView rollPager;

  public AdOneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RollPagerView rollPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rollPager = rollPager;
  }

  @NonNull
  public static AdOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument replaces an explicit cast; the binding that comes back must still be the
    // class built for ad_one_layout.
    return ViewDataBinding.<AdOneLayoutBinding>inflateInternal(inflater, R.layout.ad_one_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached.
    return ViewDataBinding.<AdOneLayoutBinding>inflateInternal(inflater, R.layout.ad_one_layout, null, false, component);
  }

  @Deprecated
  public static AdOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from ad_one_layout for the cast to succeed.
    return (AdOneLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ad_one_layout);
  }

  public static AdOneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
