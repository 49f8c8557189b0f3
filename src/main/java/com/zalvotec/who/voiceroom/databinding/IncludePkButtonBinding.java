/*
 * Abstract data-binding holder for the include_pk_button layout, exposing a LinearLayout container
 * and two text views. The inflate and bind overloads differ only in whether the caller supplies a
 * component or DataBindingUtil's default one is used. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which build the
 * concrete subclass mapped to it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class IncludePkButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tip;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the three views are stored as given.
   */
  public IncludePkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView text, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
    this.tip = tip;
  }

  @NonNull
  public static IncludePkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludePkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return ViewDataBinding.<IncludePkButtonBinding>inflateInternal(inflater, R.layout.include_pk_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludePkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePkButtonBinding>inflateInternal(inflater, R.layout.include_pk_button, null, false, component);
  }

  public static IncludePkButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePkButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a general ViewDataBinding, so this cast relies on view having been
    // inflated from include_pk_button.
    return (IncludePkButtonBinding)bind(component, view, R.layout.include_pk_button);
  }
}
