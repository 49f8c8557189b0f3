/*
 * Declares the typed view fields for the fragment_phone_auth_entrance layout on top of the
 * data-binding base class. Instances come from the static factories rather than from callers. The
 * inflate overloads go through ViewDataBinding.inflateInternal. The bind overloads go through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor stores the eleven views and forwards the
 * component, root and local field count to the base class. FragmentPhoneAuthEntranceBindingImpl is
 * the concrete subclass that supplies these views.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class FragmentPhoneAuthEntranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasReplyBtn;

  @NonNull
  public final ImageView helpIv;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView phoneNotAvailableTv;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView rebindTipsTv;

  @NonNull
  public final TextView resendBtn;

  @NonNull
  public final ImageView switchAccountIv;

  @NonNull
  public final TextView title;

  /**
   * The eleven view parameters are assigned to the like-named fields one-to-one. The caller
   * supplies them already cast to their types.
   */
  public FragmentPhoneAuthEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasReplyBtn, ImageView helpIv, LinearLayout helpLl, LinearLayout mainLayout,
      TextView nextBtn, TextView phoneNotAvailableTv, TextView phoneNumTv, TextView rebindTipsTv,
      TextView resendBtn, ImageView switchAccountIv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasReplyBtn = hasReplyBtn;
    this.helpIv = helpIv;
    this.helpLl = helpLl;
    this.mainLayout = mainLayout;
    this.nextBtn = nextBtn;
    this.phoneNotAvailableTv = phoneNotAvailableTv;
    this.phoneNumTv = phoneNumTv;
    this.rebindTipsTv = rebindTipsTv;
    this.resendBtn = resendBtn;
    this.switchAccountIv = switchAccountIv;
    this.title = title;
  }

  @NonNull
  public static FragmentPhoneAuthEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneAuthEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneAuthEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every instance from these factories is built from
    // fragment_phone_auth_entrance.
    return ViewDataBinding.<FragmentPhoneAuthEntranceBinding>inflateInternal(inflater, R.layout.fragment_phone_auth_entrance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneAuthEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<FragmentPhoneAuthEntranceBinding>inflateInternal(inflater, R.layout.fragment_phone_auth_entrance, null, false, component);
  }

  public static FragmentPhoneAuthEntranceBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneAuthEntranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type for the fixed layout id.
    return (FragmentPhoneAuthEntranceBinding)bind(component, view, R.layout.fragment_phone_auth_entrance);
  }
}
