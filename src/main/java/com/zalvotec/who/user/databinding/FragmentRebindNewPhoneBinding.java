/*
 * Holds five views of the fragment_rebind_new_phone layout: a frame for the code, a delete image,
 * a formatted number field and two text views. The superclass constructor only stores the views
 * the subclass has found. The static inflate and bind overloads forward the default component from
 * DataBindingUtil to deprecated overloads. Those overloads pass R.layout.fragment_rebind_new_phone
 * to ViewDataBinding, which builds and returns the binding.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.widget.FormatEditText;
import com.zalvotec.who.user.R;

public abstract class FragmentRebindNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout codeLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FormatEditText editNumber;

  @NonNull
  public final TextView smsCodeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The view arguments are stored as given; the caller decides which array slot feeds each
   * parameter.
   */
  public FragmentRebindNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout codeLayout, ImageView deleteImage, FormatEditText editNumber,
      TextView smsCodeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.deleteImage = deleteImage;
    this.editNumber = editNumber;
    this.smsCodeTv = smsCodeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentRebindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to inflateInternal unchanged.
    return ViewDataBinding.<FragmentRebindNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_rebind_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less deprecated overload, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the view.
    return ViewDataBinding.<FragmentRebindNewPhoneBinding>inflateInternal(inflater, R.layout.fragment_rebind_new_phone, null, false, component);
  }

  public static FragmentRebindNewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebindNewPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the cast relies on the view being a root of that
    // layout.
    return (FragmentRebindNewPhoneBinding)bind(component, view, R.layout.fragment_rebind_new_phone);
  }
}
