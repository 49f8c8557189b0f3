/*
 * Holds a PassportType and an optional argument map in final fields and returns them unchanged
 * from the PassportArgs getters.
 */
package com.zalvotec.passport;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

@Keep
public class SimplePassportArgs implements PassportArgs {
    private final PassportType passportType;

    private final Map<String, String> args;

    /**
     * Leaves the map null, so getArgs returns null rather than an empty map.
     */
    public SimplePassportArgs(@NonNull PassportType passportType) {
        this(passportType, null);
    }

    public SimplePassportArgs(@NonNull PassportType passportType, @Nullable Map<String, String> args) {
        this.passportType = passportType;
        // The caller's map reference is stored as is, so later changes to that map show through
        // getArgs.
        this.args = args;
    }

    @Nullable
    @Override
    public Map<String, String> getArgs() {
        return args;
    }

    @NonNull
    @Override
    public PassportType getPassportType() {
        return passportType;
    }
}
