/*
 * Describes an unbind request: the required type to remove and the optional PassportArgs that go
 * with it.
 */
package com.zalvotec.passport;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public interface UnbindPassportArgs {
    @NonNull
    PassportType getUnbindPassportType();

    @Nullable
    PassportArgs getPassportArgs();
}
