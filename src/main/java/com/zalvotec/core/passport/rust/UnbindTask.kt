/*
 * Unbinds through PassportFfi, building five string arguments from the unbind args and, for
 * login-type args, from the payload returned by rust.loginSuspend. The result is delivered on the
 * main dispatcher, and errors are reported through rust first.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.passport.UnbindPassportArgs
import com.zalvotec.passport.inner.LoginPassportArgs
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UnbindTask(
    private val unbindPassportArgs: UnbindPassportArgs,
    private val rust: AccountSafetyRust,
    private val callback: Callback<Void>,
) {
    suspend fun run() {
        runCatching {
            val passportArgs = unbindPassportArgs.passportArgs
            // Login args are resolved through the login flow; other args are used as given.
            val payload = when (passportArgs) {
                is LoginPassportArgs -> rust.loginSuspend(passportArgs)
                else -> passportArgs?.args ?: emptyMap()
            }
            // Missing payload entries become empty strings. A non-String value fails the cast and
            // ends in the failure path.
            val principal = payload["principal"] as String? ?: ""
            // A null passportArgs gives an empty payload and an empty principalType.
            val principalType = passportArgs?.passportType?.principalType ?: ""
            val credentialInfo = payload["credentialInfo"] as String? ?: ""
            val unbindType = unbindPassportArgs.unbindPassportType.principalType
            val verifyCode = payload["extraString"] as String? ?: ""
            // The block's return value is the result unless it is COROUTINE_SUSPENDED, in which
            // case unbind later resumes the passed continuation.
            val resp = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.unbind(
                principal,
                principalType,
                credentialInfo,
                unbindType,
                verifyCode,
                it,
            ) }
            withContext(Dispatchers.Main) {
                UnbindSuccess(callback, resp).deliver()
            }
        }.onFailure { error ->
            rust.reportRustError("unbind", error.message)
            withContext(Dispatchers.Main) {
                UnbindFailure(callback, rust, error).deliver()
            }
        }
    }
}
