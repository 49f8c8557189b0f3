/*
 * Gives typed access to the two views of layout_group_label_view, a LinearLayout and a TextView,
 * as final fields of a ViewDataBinding. Callers get an instance by inflating the layout or by
 * binding a view tree that already exists. Every overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, so the data binding library picks the concrete
 * subclass that finds the views and fills the fields.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class LayoutGroupLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addLabelLayout;

  @NonNull
  public final TextView labelTv;

  /**
   * The subclass passes in the views it has already found. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  public LayoutGroupLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addLabelLayout, TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLabelLayout = addLabelLayout;
    this.labelTv = labelTv;
  }

  @NonNull
  public static LayoutGroupLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need no binding component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root with attachToRoot false means the root view gets no layout params from a parent.
    return (LayoutGroupLabelViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_group_label_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutGroupLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the parent supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutGroupLabelViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_group_label_view, root, attachToRoot, bindingComponent);
  }

  public static LayoutGroupLabelViewBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupLabelViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding class to build for the view.
    return (LayoutGroupLabelViewBinding)bind(bindingComponent, view, R.layout.layout_group_label_view);
  }
}
