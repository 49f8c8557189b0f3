/*
 * Abstract data-binding holder for float_resource_layout, exposing an AdTwoLayout, a
 * DragConstraintLayout root, a text view and an image view as final fields. Static factories
 * either inflate the layout or wrap an existing view; the overloads without a component argument
 * supply DataBindingUtil's default and forward to those with one. Those overloads pass the layout
 * id to ViewDataBinding so the library can create the matching concrete binding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.drag.DragConstraintLayout;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.ad.view.AdTwoLayout;

public abstract class FloatResourceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdTwoLayout adTwo;

  @NonNull
  public final DragConstraintLayout rootLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView triangle;

  /**
   * Subclasses call this after locating the views, passing them in this parameter order;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public FloatResourceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdTwoLayout adTwo, DragConstraintLayout rootLayout, TextView tips, ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTwo = adTwo;
    this.rootLayout = rootLayout;
    this.tips = tips;
    this.triangle = triangle;
  }

  @NonNull
  public static FloatResourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FloatResourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the layout root detached from any container.
    return ViewDataBinding.<FloatResourceLayoutBinding>inflateInternal(inflater, R.layout.float_resource_layout, null, false, component);
  }

  @NonNull
  public static FloatResourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FloatResourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must be non-null when attachToRoot is true, since the inflated tree is then added to
    // it.
    return ViewDataBinding.<FloatResourceLayoutBinding>inflateInternal(inflater, R.layout.float_resource_layout, root, attachToRoot, component);
  }

  public static FloatResourceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FloatResourceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from float_resource_layout; the layout id selects the binding class, and
    // the result is cast to this type.
    return (FloatResourceLayoutBinding)bind(component, view, R.layout.float_resource_layout);
  }
}
