/*
 * Binds a principal through the native passport layer. It awaits the FFI result through the
 * coroutine continuation and delivers the code and message to the callback on the main thread. Any
 * throwable is logged and mapped to an error code and message instead.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.passport.inner.LoginPassportArgs
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSafetyRust.bindBody(passportArgs: PassportArgs, callback: Callback<Void>) {
    try {
        // Login args are resolved by suspending in loginSuspend. Other args come from getArgs,
        // where null becomes an empty map, so each key below then falls back to an empty string.
        val args = when (passportArgs) {
            is LoginPassportArgs -> loginSuspend(passportArgs as LoginPassportArgs)
            else -> passportArgs.getArgs() ?: emptyMap()
        }
        val principal = args["principal"] ?: ""
        val principalType = passportArgs.getPassportType().getPrincipalType()
        val credentialInfo = args["credentialInfo"] ?: ""
        val extraString = args["extraString"] ?: ""
        val resp = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.bind(principal, principalType, credentialInfo, extraString, it) }
        withContext(Dispatchers.Main) { callback.onResult(resp.code, null, resp.msg) }
    } catch (t: Throwable) {
        reportRustError("bind", t.message)
        withContext(Dispatchers.Main) { callback.onResult(errorCodeOf(t), null, errorMessageOf(t)) }
    }
}
