/*
 * Static wrappers around PassportFfi. One logs in with an account and password, the other logs
 * out, and both pass any InternalException on to the caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.uniffi.passport.InternalException;
import com.zalvotec.sdk.uniffi.passport.LoginLegacy;
import com.zalvotec.sdk.uniffi.passport.PassportFfi;

public class PassportLoginHelper {
    public static void loginLegacy(@NonNull String account, @NonNull String password) throws InternalException {
        PassportFfi.loginOfLegacy(new LoginLegacy(account, password));
    }

    public static void logout() throws InternalException {
        PassportFfi.logout();
    }
}
