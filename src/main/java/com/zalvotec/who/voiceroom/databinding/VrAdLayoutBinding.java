package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.ad.view.AdOneLayout;

/**
 * Data binding base for R.layout.vr_ad_layout; the concrete subclass is chosen by the data binding
 * library from the layout id.
 */
public abstract class VrAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdOneLayout adOne;

  @NonNull
  public final LinearLayout rootLayout;

  public VrAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AdOneLayout adOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adOne = adOne;
  }

  @NonNull
  public static VrAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so these overloads behave alike unless a default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root An optional view to be the parent of the generated hierarchy.
   * @param attachToRoot true to attach and inflate the views beneath
   *                     the parent.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static VrAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if R.layout.vr_ad_layout maps to a VrAdLayoutBinding subclass.
    return (VrAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vr_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VrAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static VrAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (VrAdLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vr_ad_layout, null, false, component);
  }

  public static VrAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which a binding should be created.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  public static VrAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws or fails the cast if view was not inflated from R.layout.vr_ad_layout.
    return (VrAdLayoutBinding)bind(component, view, R.layout.vr_ad_layout);
  }
}
