/*
 * Declares the data-binding contract for the grid_footer_view layout: one TextView plus a bindable
 * BottomViewItem variable whose setter subclasses implement. Every inflate and bind overload
 * funnels into ViewDataBinding with R.layout.grid_footer_view, using the default binding component
 * unless one is passed. The object returned is whatever concrete binding the data-binding runtime
 * creates for that layout.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.EmojiFunItemFactory.BottomViewItem;

public abstract class GridFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public BottomViewItem mBottomViewItem;

  public GridFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setBottomViewItem(@Nullable BottomViewItem bottomViewItem);

  @Nullable
  public BottomViewItem getBottomViewItem() {
    return mBottomViewItem;
  }

  @NonNull
  public static GridFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GridFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed through unchanged, unlike the plain view bindings here, which inflate
    // detached and add the view themselves.
    return ViewDataBinding.<GridFooterViewBinding>inflateInternal(inflater, R.layout.grid_footer_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GridFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<GridFooterViewBinding>inflateInternal(inflater, R.layout.grid_footer_view, null, false, component);
  }

  public static GridFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding made for grid_footer_view from this view.
    return (GridFooterViewBinding)bind(component, view, R.layout.grid_footer_view);
  }
}
