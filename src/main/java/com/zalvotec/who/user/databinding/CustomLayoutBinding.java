/*
 * Provides the abstract data-binding type for R.layout.custom_layout, whose only exposed view is
 * its LinearLayout root, stored as rootLayout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the static bind with this layout id, and the library supplies
 * the concrete subclass.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class CustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the root view of the layout, passed in by the subclass after it has mapped the
   * tree.
   */
  public CustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The view is added to parent only when attachToParent is true; otherwise parent serves only
    // for layout parameters.
    return ViewDataBinding.<CustomLayoutBinding>inflateInternal(inflater, R.layout.custom_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the XML root are not applied.
    return ViewDataBinding.<CustomLayoutBinding>inflateInternal(inflater, R.layout.custom_layout, null, false, component);
  }

  public static CustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast fails if the view was inflated from a layout other than custom_layout.
    return (CustomLayoutBinding)bind(component, view, R.layout.custom_layout);
  }
}
