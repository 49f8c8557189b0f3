/*
 * Declares the typed views of the phone-login step, including the FormatEditText used for the
 * number, and the static entry points that create them. inflate makes the layout and the binding
 * together, and bind attaches a binding to an existing root. The concrete subclass fills the
 * fields through the constructor.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;
import com.zalvotec.who.login.widget.FormatEditText;

/**
 * Data-binding base for fragment_login_phone: close button, country code, the phone field with
 * its clear icon and the send-code button.
 */
public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final FormatEditText inputPhoneEt;

  @NonNull
  public final ImageView phoneClearIv;

  @NonNull
  public final TextView smsCodeTv;

  public FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView countryCodeTv, FormatEditText inputPhoneEt, ImageView phoneClearIv, TextView smsCodeTv) {
    // _localFieldCount tells the base how many observables the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.countryCodeTv = countryCodeTv;
    // The number field is typed as FormatEditText, so the layout view with this id must be that
    // class.
    this.inputPhoneEt = inputPhoneEt;
    this.phoneClearIv = phoneClearIv;
    this.smsCodeTv = smsCodeTv;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the runtime chooses the concrete binding for
    // fragment_login_phone and fills it in.
    return ViewDataBinding.<FragmentLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of fragment_login_phone.
    return (FragmentLoginPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_phone);
  }
}
