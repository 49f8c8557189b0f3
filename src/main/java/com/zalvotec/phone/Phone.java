/*
 * Gives static entry points for phone verification codes used in login, binding, change of
 * binding, unbinding and dropping an account. Each call is forwarded unchanged to
 * PhoneVerificationApi, which does the work and reports back through the given Callback. The class
 * holds no state of its own.
 */
package com.zalvotec.phone;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.Callback;

import unnamed.PhoneVerificationApi;

@Keep
public class Phone {

  /**
   * Passes only the area code on, to PhoneVerificationApi.sendLoginCode. The callback may be null.
   */
  public static void sendVerifyCodeForLogin(@NonNull String areaCode, @Nullable Callback<Void> callback) {
    PhoneVerificationApi.sendLoginCode(areaCode, callback);
  }

  /**
   * Unlike the one-argument overload above, this overload calls
   * PhoneVerificationApi.verifyLoginCode with both the area code and the number.
   */
  public static void sendVerifyCodeForLogin(@NonNull String areaCode, @NonNull String phone, @Nullable Callback<Void> callback) {
    PhoneVerificationApi.verifyLoginCode(areaCode, phone, callback);
  }

  public static void sendBindCodeForChangeBind(@NonNull String phone, @Nullable Callback<Void> callback) {
    PhoneVerificationApi.sendBindCodeForChangeBind(phone, callback);
  }

  public static void sendCodeForChangeBind(@Nullable String phone, @Nullable final Callback<Void> callback) {
    PhoneVerificationApi.sendCodeForChangeBind(phone, callback);
  }

  public static void sendDropCode(@Nullable final Callback<Void> callback) {
    PhoneVerificationApi.sendDropAccountCode(callback);
  }

  public static void sendVerifyCodeForBind(@NonNull String areaCode, @Nullable String phone, @Nullable Callback<Void> callback) {
    PhoneVerificationApi.verifyBindCode(areaCode, phone, callback);
  }

  public static void sendVerifyCodeForUnbind(@Nullable String account, @Nullable Callback<Void> callback) {
    PhoneVerificationApi.sendUnbindCode(account, callback);
  }

  /**
   * This is the only method here whose callback carries a String result, and it takes no phone or
   * code argument.
   */
  public static void verifyChangeBindSms(@Nullable Callback<String> callback) {
    PhoneVerificationApi.verifyChangeBindSms(callback);
  }

  public static void verifyCodeForChangeBind(@NonNull String verifyCode, @Nullable Callback<Void> callback) {
    PhoneVerificationApi.verifyChangeBindCode(verifyCode, callback);
  }
}
