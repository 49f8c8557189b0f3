/*
 * Carries phone login credentials as a string map and reports itself as PassportType.PHONE. login
 * does no network work: it hands that same map straight to the callback's onSuccess, and getArgs
 * returns the same mutable map.
 */
package com.zalvotec.phone;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.inner.LoginCallback;
import com.zalvotec.passport.inner.LoginPassportArgs;

import java.util.HashMap;
import java.util.Map;

@Keep
public final class PhonePassportArgs implements LoginPassportArgs {

  private final Map<String, String> map = new HashMap<>(2);

  public PhonePassportArgs(@Nullable String phone, @NonNull String verifyCode) {
    // The principal key is set only when a phone is given, so a code-only login map holds just
    // credentialInfo.
    if (phone != null) {
      this.map.put("principal", phone);
    }
    this.map.put("credentialInfo", verifyCode);
  }

  @Nullable
  @Override
  public Map<String, String> getArgs() {
    return map;
  }

  @NonNull
  @Override
  public PassportType getPassportType() {
    return PassportType.PHONE;
  }

  @Override
  public void login(@NonNull LoginCallback callback) {
    callback.onSuccess(map);
  }
}
