/*
 * Logs in with login-type passport arguments, passes the resulting principal and credential to the
 * native change-bind call, and reports its code and message to the callback on the main thread,
 * while any thrown error is reported and mapped to an error code and message.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSafetyRust.verifyNewChangeBindBody(passportArgs: PassportArgs, callback: Callback<Void>) {
    try {
        // Only login-type arguments proceed, and other kinds return without invoking the callback.
        if (passportArgs is com.zalvotec.passport.inner.LoginPassportArgs) {
            val loginData = loginSuspend(passportArgs)
            val passportType = passportArgs.getPassportType().principalType
            // Missing keys fall back to empty strings rather than failing.
            val principal = loginData["principal"] ?: ""
            val credentialInfo = loginData["credentialInfo"] ?: ""

            // The continuation is handed to the native call so it can complete this suspension
            // with the response.
            val response = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> {
                PassportFfi.changeBind(passportType, principal, credentialInfo, it)
            }

            withContext(Dispatchers.Main) {
                callback.onResult(response.code, null, response.msg)
            }
        }
    } catch (e: Throwable) {
        reportRustError("verifyNewChangeBind", e.message)
        withContext(Dispatchers.Main) {
            callback.onResult(errorCodeOf(e), null, errorMessageOf(e))
        }
    }
}
