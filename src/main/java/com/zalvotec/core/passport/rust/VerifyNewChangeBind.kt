package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountSafetyRust.verifyNewChangeBind(passportArgs: PassportArgs, callback: Callback<Void>) {
    try {
        // Only login-style args are handled; any other PassportArgs type returns without invoking
        // the callback.
        if (passportArgs is com.zalvotec.passport.inner.LoginPassportArgs) {
            val loginData = loginSuspend(passportArgs)
            val passportType = passportArgs.getPassportType().principalType
            // Missing keys fall back to empty strings, so changeBind still runs with blank values.
            val principal = loginData["principal"] ?: ""
            val credentialInfo = loginData["credentialInfo"] ?: ""

            val response = PassportFfi.changeBind(
                passportType = passportType,
                principal = principal,
                credentialInfo = credentialInfo
            )

            // Callback handlers run on the main thread.
            withContext(Dispatchers.Main) {
                onVerifyNewChangeBindResult(callback, response)
            }
        }
    } catch (e: Throwable) {
        // Catching Throwable routes every failure, including FFI errors, through the error
        // callback.
        reportRustError("verifyNewChangeBind", e.message)
        withContext(Dispatchers.Main) {
            onVerifyNewChangeBindError(callback, e)
        }
    }
}
