/*
 * Holds typed references to the five views of the archival information layout and the static ways
 * to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_archival_information. Each bind overload ends in ViewDataBinding.bind with the
 * same layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ActivityArchivalInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView archivalInfo;

  @NonNull
  public final TextView archivalUrl;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Stores the views that the subclass found by slot. The local field count goes unchanged to
   * ViewDataBinding.
   */
  public ActivityArchivalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView archivalInfo, TextView archivalUrl, Guideline guideline,
      ImageView logo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archivalInfo = archivalInfo;
    this.archivalUrl = archivalUrl;
    this.guideline = guideline;
    this.logo = logo;
    this.name = name;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view in a hierarchy itself.
   */
  @NonNull
  public static ActivityArchivalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the binding component instead of the default one. The result is still
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityArchivalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivalInformationBinding>inflateInternal(inflater, R.layout.activity_archival_information, null, false, component);
  }

  /**
   * Gives the inflated root layout parameters from parent. When attachToParent is true, the root
   * is also added to parent.
   */
  @NonNull
  public static ActivityArchivalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivalInformationBinding>inflateInternal(inflater, R.layout.activity_archival_information, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityArchivalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The value returned by ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  public static ActivityArchivalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityArchivalInformationBinding)bind(component, view, R.layout.activity_archival_information);
  }
}
