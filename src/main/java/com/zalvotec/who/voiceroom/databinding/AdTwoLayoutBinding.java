/*
 * Declares an abstract data binding for ad_two_layout that exposes two ViewStubProxy holders
 * instead of views, so the stubbed content exists only after its stub is inflated. All inflate and
 * bind overloads pass the layout id to ViewDataBinding. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.who.voiceroom.R;

public abstract class AdTwoLayoutBinding extends ViewDataBinding {
  /**
   * Until its stub is inflated the proxy holds no inflated view, so check isInflated before using
   * getRoot or getBinding.
   */
  @NonNull
  public final ViewStubProxy firstViewStub;

  @NonNull
  public final ViewStubProxy secondViewStub;

  /**
   * Takes the proxies in declaration order, first then second; swapping them at a call site would
   * swap the two stubs with no error.
   */
  public AdTwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy firstViewStub, ViewStubProxy secondViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstViewStub = firstViewStub;
    this.secondViewStub = secondViewStub;
  }

  @NonNull
  public static AdTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding class built for ad_two_layout; the type argument stands in for a cast.
    return ViewDataBinding.<AdTwoLayoutBinding>inflateInternal(inflater, R.layout.ad_two_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AdTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdTwoLayoutBinding>inflateInternal(inflater, R.layout.ad_two_layout, null, false, component);
  }

  @Deprecated
  public static AdTwoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an ad_two_layout inflation, or the cast fails.
    return (AdTwoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ad_two_layout);
  }

  public static AdTwoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
