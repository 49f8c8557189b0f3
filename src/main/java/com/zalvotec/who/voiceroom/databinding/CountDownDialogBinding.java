/*
 * Abstract data-binding class for count_down_dialog, exposing two MaterialButtons, left and right,
 * plus title and content text views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads give the layout
 * id to ViewDataBinding to inflate or bind, then cast the result.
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

import com.google.android.material.button.MaterialButton;
import com.zalvotec.who.voiceroom.R;

public abstract class CountDownDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton left;

  @NonNull
  public final MaterialButton right;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order is left, right, tvContent, tvTitle. The two buttons share a type, as do the two text
   * views, so a swapped argument compiles but wires the wrong view.
   */
  public CountDownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton left, MaterialButton right, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the dialog root detached for the caller to place.
    return (CountDownDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.count_down_dialog, null,
        false, component);
  }

  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null.
    return (CountDownDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.count_down_dialog, root,
        attachToRoot, component);
  }

  public static CountDownDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountDownDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view that is expected to be the root of count_down_dialog.
    return (CountDownDialogBinding) ViewDataBinding.bind(component, view, R.layout.count_down_dialog);
  }
}
