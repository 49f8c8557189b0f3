/*
 * Holds typed references to the six views of activity_input that have ids, and offers the ways to
 * create or attach that binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_input, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

/**
 * Data-binding base for the text input page: the input and hint rows, the preview text, the
 * field, its hint and the remaining-length counter.
 */
public abstract class ActivityInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView previewTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView number;

  /**
   * Each view argument is stored in the field of the same name. The concrete binding passes them
   * in its slot order, so the argument order here must match its casts.
   */
  public ActivityInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inputLayout, LinearLayout hintLayout, TextView previewTv, EditText inputEt, TextView hint, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.hintLayout = hintLayout;
    this.previewTv = previewTv;
    this.inputEt = inputEt;
    this.hint = hint;
    this.number = number;
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is added to no parent, so the
    // caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, null, false, component);
  }

  public static ActivityInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_input.
    return (ActivityInputBinding)bind(component, view, R.layout.activity_input);
  }
}
