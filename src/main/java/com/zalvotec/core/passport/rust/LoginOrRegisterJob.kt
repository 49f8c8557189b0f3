/*
 * Builds a login-or-register request from PassportArgs and extra params, awaits the native
 * passport call and converts its reply into a LoginOrRegisterResponse. Success and failure both
 * reach the same callback on the main dispatcher. On failure, the code and message come from
 * PassportRust.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.core.passport.LoginOrRegisterResponse
import com.zalvotec.passport.Callback
import com.zalvotec.passport.PassportArgs
import com.zalvotec.sdk.uniffi.passport.LoginRequest
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import com.zalvotec.sdk.uniffi.passport.PassportResponseFFi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PassportFfiExt

internal class LoginOrRegisterJob(
    private val passportArgs: PassportArgs,
    private val params: Map<String, String>,
    private val callback: Callback<LoginOrRegisterResponse>,
    private val rust: PassportRust,
) {

    // Calls the native passport API and delivers the outcome on the main thread.
    suspend fun run() {
        try {
            // Missing keys, or a null args map, become empty strings rather than nulls.
            val request = LoginRequest(
                passportArgs.passportType.principalType,
                passportArgs.args?.get("principal") ?: "",
                passportArgs.args?.get("credentialInfo") ?: "",
                passportArgs.args?.get("extraString") ?: "",
                params,
            )
            // The raw continuation goes to native code, and resumption is not intercepted. If
            // loginOrRegister returns a result instead of the suspension marker, that value is
            // used without suspending.
            val response = suspendCoroutineUninterceptedOrReturn<PassportResponseFFi> { PassportFfi.loginOrRegister(request, it) }
            // A null data list becomes an empty array, so a successful reply never carries null
            // data.
            val parsed = LoginOrRegisterResponse(
                response.data?.map { PassportFfiExt.toPassportData(it) }?.toTypedArray() ?: emptyArray(),
                response.userInfoResponse,
            )
            withContext(Dispatchers.Main) {
                callback.onResult(response.code, parsed, response.msg)
            }
        } catch (error: Throwable) {
            rust.reportError("loginOrRegister", error.message)
            withContext(Dispatchers.Main) {
                // Failures pass null as the response, with the code and message taken from the
                // throwable.
                callback.onResult(
                    with(rust) { error.extractErrorCode() },
                    null,
                    with(rust) { error.extractErrorMessage() }
                )
            }
        }
    }
}
