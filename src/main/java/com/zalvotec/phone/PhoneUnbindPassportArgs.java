/*
 * Pairs the passport type to unbind with optional phone credentials. Both are fixed at
 * construction and returned as given. The one-argument constructor leaves the credentials null,
 * and the two-argument constructor accepts only PhonePassportArgs, although getPassportArgs
 * exposes the value as the wider PassportArgs type.
 */
package com.zalvotec.phone;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.UnbindPassportArgs;

@Keep
public class PhoneUnbindPassportArgs implements UnbindPassportArgs {

  private final PassportType passportType;

  private final PassportArgs passportArgs;

  public PhoneUnbindPassportArgs(@NonNull PassportType passportType) {
    this(passportType, null);
  }

  public PhoneUnbindPassportArgs(@NonNull PassportType passportType,
                                 @Nullable PhonePassportArgs passportArgs) {
    this.passportType = passportType;
    this.passportArgs = passportArgs;
  }

  @Nullable
  @Override
  public PassportArgs getPassportArgs() {
    return passportArgs;
  }

  @NonNull
  @Override
  public PassportType getUnbindPassportType() {
    return passportType;
  }
}
