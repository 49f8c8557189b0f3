/*
 * Pairs a required PassportType with an optional map of string arguments for the login, bind and
 * drop calls.
 */
package com.zalvotec.passport;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

@Keep
public interface PassportArgs {
    @NonNull
    PassportType getPassportType();

    @Nullable
    Map<String, String> getArgs();
}
