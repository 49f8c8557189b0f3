/*
 * Describes an unbind request: the passport type to unbind plus optional username credentials,
 * both returned unchanged by the getters.
 */
package com.zalvotec.cstm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.UnbindPassportArgs;

@Keep
public class UsernameUnbindPassportArgs implements UnbindPassportArgs {
    private final PassportType passportType;
    private final PassportArgs passportArgs;

    /**
     * Leaves the credentials null, so getPassportArgs returns null for requests built this way.
     */
    public UsernameUnbindPassportArgs(@NonNull PassportType passportType) {
        this(passportType, null);
    }

    /**
     * Accepts only username credentials, though the getter exposes them as the general
     * PassportArgs type.
     */
    public UsernameUnbindPassportArgs(@NonNull PassportType passportType, @Nullable UsernamePassportArgs passportArgs) {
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
