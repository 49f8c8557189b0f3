/*
 * Abstract data-binding base for the dazi_recommend_dialog layout, exposing its single
 * DaziRecommendLayout child as a final field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id, and the
 * data-binding library then creates the concrete subclass. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.DaziRecommendLayout;

public abstract class DaziRecommendDialogBinding extends ViewDataBinding {
  @NonNull
  public final DaziRecommendLayout daziRecommendLayout;

  /**
   * _localFieldCount goes straight to the superclass, which sizes its observer slots for
   * observable fields from it.
   */
  public DaziRecommendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaziRecommendLayout daziRecommendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daziRecommendLayout = daziRecommendLayout;
  }

  @NonNull
  public static DaziRecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaziRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DaziRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendDialogBinding>inflateInternal(inflater, R.layout.dazi_recommend_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DaziRecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DaziRecommendDialogBinding>inflateInternal(inflater, R.layout.dazi_recommend_dialog, null, false, component);
  }

  public static DaziRecommendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziRecommendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an already-inflated view relies on the library matching it to dazi_recommend_dialog;
    // the cast then narrows the ViewDataBinding result.
    return (DaziRecommendDialogBinding)bind(component, view, R.layout.dazi_recommend_dialog);
  }
}
