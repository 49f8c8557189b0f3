package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.passport.inner.LoginPassportArgs
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends; the FFI call runs on the caller's context, and callbacks are switched to the main
 * thread.
 */
internal suspend fun AccountSafetyRust.bindBody(passportArgs: PassportArgs, callback: Callback<Void>) {
    try {
        val args = when (passportArgs) {
            is LoginPassportArgs -> loginSuspend(passportArgs as LoginPassportArgs)
            else -> passportArgs.getArgs() ?: emptyMap()
        }
        // Missing map entries become empty strings, so the FFI call always receives non-null
        // arguments.
        val principal = args["principal"] ?: ""
        val principalType = passportArgs.getPassportType().getPrincipalType()
        val credentialInfo = args["credentialInfo"] ?: ""
        val extraString = args["extraString"] ?: ""
        val resp = PassportFfi.bind(principal, principalType, credentialInfo, extraString)
        withContext(Dispatchers.Main) { bindResponse(callback, resp) }
    } catch (t: Throwable) {
        reportRustError("bind", t.message)
        withContext(Dispatchers.Main) { notifyBindError(callback, this@bindBody, t) }
    }
}
