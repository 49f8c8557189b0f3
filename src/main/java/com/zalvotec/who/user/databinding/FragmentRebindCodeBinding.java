/*
 * Exposes three views of the fragment_rebind_code layout, set once in the constructor: the retry
 * text, the tips text and the verification layout. The static inflate and bind overloads work as
 * in the other bindings here. Calls without a component forward the default component from
 * DataBindingUtil, and the deprecated overloads pass R.layout.fragment_rebind_code to
 * ViewDataBinding.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class FragmentRebindCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView retrySendSmsCodeTv;

  @NonNull
  public final TextView verificationCodeTipsTv;

  @NonNull
  public final LinearLayout verificationLayout;

  /**
   * Stores views that the caller has already found, so the order of the arguments must match the
   * order of the parameters.
   */
  public FragmentRebindCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView retrySendSmsCodeTv, TextView verificationCodeTipsTv,
      LinearLayout verificationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retrySendSmsCodeTv = retrySendSmsCodeTv;
    this.verificationCodeTipsTv = verificationCodeTipsTv;
    this.verificationLayout = verificationLayout;
  }

  @NonNull
  public static FragmentRebindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding as the type named in the generic
    // argument.
    return ViewDataBinding.<FragmentRebindCodeBinding>inflateInternal(inflater, R.layout.fragment_rebind_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching.
    return ViewDataBinding.<FragmentRebindCodeBinding>inflateInternal(inflater, R.layout.fragment_rebind_code, null, false, component);
  }

  public static FragmentRebindCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebindCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is a root of fragment_rebind_code.
    return (FragmentRebindCodeBinding)bind(component, view, R.layout.fragment_rebind_code);
  }
}
