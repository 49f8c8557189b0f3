/*
 * Holds the type to unbind plus optional PassportArgs in final fields and returns them from the
 * UnbindPassportArgs getters.
 */
package com.zalvotec.passport;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class SimpleUnbindPassportArgs implements UnbindPassportArgs {
    private final PassportType passportType;

    private final PassportArgs passportArgs;

    /**
     * Without passportArgs, getPassportArgs returns null.
     */
    public SimpleUnbindPassportArgs(@NonNull PassportType unbindPassportType) {
        this(unbindPassportType, null);
    }

    public SimpleUnbindPassportArgs(@NonNull PassportType unbindPassportType, @Nullable PassportArgs passportArgs) {
        this.passportType = unbindPassportType;
        // The PassportArgs reference is kept as given; getPassportArgs returns that same object.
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
