/*
 * Declares the typed views of the verification-code step: the close button, the tip, the
 * LinearLayout that holds the code inputs, and the resend text. inflate builds the layout and
 * binding in one step, while bind wraps an existing root. Both use the default binding component.
 */
package com.zalvotec.who.login.databinding;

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

import com.zalvotec.who.login.R;

/**
 * Data-binding base for fragment_login_verification_code: close button, the sent-to tip, the row
 * of code inputs and the resend button.
 */
public abstract class FragmentLoginVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView retrySendSmsCodeTv;

  @NonNull
  public final TextView verificationCodeTipsTv;

  @NonNull
  public final LinearLayout verificationLayout;

  public FragmentLoginVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView retrySendSmsCodeTv, TextView verificationCodeTipsTv, LinearLayout verificationLayout) {
    // The concrete binding passes 0 as the local field count because nothing observable is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.retrySendSmsCodeTv = retrySendSmsCodeTv;
    this.verificationCodeTipsTv = verificationCodeTipsTv;
    // The inputs are reached through this container rather than as separate fields.
    this.verificationLayout = verificationLayout;
  }

  @NonNull
  public static FragmentLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The runtime maps fragment_login_verification_code to its concrete binding and returns it
    // already filled.
    return ViewDataBinding.<FragmentLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verification_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginVerificationCodeBinding bind(@NonNull View view) {
    // Works only on the root view of fragment_login_verification_code; any other view fails the
    // cast.
    return (FragmentLoginVerificationCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_verification_code);
  }
}
