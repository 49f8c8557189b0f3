/*
 * Holds the two views of activity_input_nick_name that have ids, the submit button and the text
 * field, and creates or attaches that binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_input_nick_name.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

/**
 * Data-binding base for the nickname input page: the submit button and the text field.
 */
public abstract class ActivityInputNickNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText inputEt;

  /**
   * The concrete binding passes slot 1 as submitBtn and slot 2 as inputEt, so swapping the
   * arguments would break its casts.
   */
  public ActivityInputNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView submitBtn, EditText inputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitBtn = submitBtn;
    this.inputEt = inputEt;
  }

  @NonNull
  public static ActivityInputNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputNickNameBinding>inflateInternal(inflater, R.layout.activity_input_nick_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInputNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached: the caller adds the returned root to its own parent.
    return ViewDataBinding.<ActivityInputNickNameBinding>inflateInternal(inflater, R.layout.activity_input_nick_name, null, false, component);
  }

  public static ActivityInputNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind yields for this layout id, so the view must be
    // this page's root.
    return (ActivityInputNickNameBinding)bind(component, view, R.layout.activity_input_nick_name);
  }
}
