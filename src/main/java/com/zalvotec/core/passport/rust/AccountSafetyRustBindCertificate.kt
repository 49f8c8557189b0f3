/*
 * Binds a certificate for the current session through the native passport layer. It hands the
 * callback a JSON response built from the code and message, or the caught throwable, always on the
 * main thread.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpResultCallback
import unnamed.UserSession
import unnamed.PassportFfiExt

internal suspend fun AccountSafetyRust.bindCertificateBody(
    name: String,
    number: String,
    type: Int,
    callBack: HttpResultCallback<JsonElement>
) {
    try {
        // A missing session token is sent as an empty string rather than stopping the call.
        val token = UserSession.getToken() ?: ""
        val resp = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.bindCertificate(name, number, type, token, it) }
        withContext(Dispatchers.Main) { callBack.onNext(PassportFfiExt.toJsonResponse(resp.code, resp.msg)) }
    } catch (t: Throwable) {
        reportRustError("bindCertificate", t.message)
        withContext(Dispatchers.Main) { callBack.onError(t) }
    }
}
