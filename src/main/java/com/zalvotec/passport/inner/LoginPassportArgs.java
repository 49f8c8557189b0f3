/*
 * PassportArgs that can run a login itself and report its outcome to a LoginCallback.
 */
package com.zalvotec.passport.inner;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.zalvotec.passport.PassportArgs;

@Keep
public interface LoginPassportArgs extends PassportArgs {
    void login(@NonNull LoginCallback callback);
}
