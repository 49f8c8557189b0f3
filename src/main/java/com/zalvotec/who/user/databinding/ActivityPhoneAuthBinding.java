/*
 * Gives typed access to activity_phone_auth: the included toolbar's binding and the content frame,
 * both set once in the constructor. The static inflate and bind overloads return this type, using
 * the default component unless one is passed. They hand R.layout.activity_phone_auth to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;

public abstract class ActivityPhoneAuthBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * toolbar is declared NonNull, so a subclass is expected to pass a bound ToolbarBinding rather
   * than null. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityPhoneAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
  }

  /**
   * Goes through the Object-component overload with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed, together with the layout id, to inflateInternal.
    return ViewDataBinding.<ActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneAuthBinding>inflateInternal(inflater, R.layout.activity_phone_auth, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_phone_auth, using the default component.
   */
  public static ActivityPhoneAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id and cast to this type.
    return (ActivityPhoneAuthBinding)bind(component, view, R.layout.activity_phone_auth);
  }
}
