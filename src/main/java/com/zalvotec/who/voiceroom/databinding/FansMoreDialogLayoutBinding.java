/*
 * Declares the data-binding holder for the fans_more_dialog_layout resource, which exposes its two
 * text views as final fields, and offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Each factory without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes one. Those overloads
 * pass the layout id to ViewDataBinding, which builds the concrete binding, so the field values
 * are set by that subclass's constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class FansMoreDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView managerTv;

  /**
   * Subclasses call this with the views already located; _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  public FansMoreDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introduceTv, TextView managerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceTv = introduceTv;
    this.managerTv = managerTv;
  }

  @NonNull
  public static FansMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FansMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached tree, so the root's XML layout params are
    // not resolved against any container.
    return ViewDataBinding.<FansMoreDialogLayoutBinding>inflateInternal(inflater, R.layout.fans_more_dialog_layout, null, false, component);
  }

  @NonNull
  public static FansMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FansMoreDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so root must then be non-null.
    return ViewDataBinding.<FansMoreDialogLayoutBinding>inflateInternal(inflater, R.layout.fans_more_dialog_layout, root, attachToRoot, component);
  }

  public static FansMoreDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FansMoreDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fans_more_dialog_layout; the layout id selects the
    // binding class, and the result is cast to this type.
    return (FansMoreDialogLayoutBinding)bind(component, view, R.layout.fans_more_dialog_layout);
  }
}
