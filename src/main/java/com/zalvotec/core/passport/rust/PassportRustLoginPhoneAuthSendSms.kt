/*
 * Calls PassportFfi.safetyDefendStart and passes its code and message, wrapped by ApiResults.of,
 * to the callback on the main dispatcher. Failures are reported, then passed to onError.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiResults
import unnamed.HttpResultCallback

internal suspend fun PassportRust.loginPhoneAuthSendSms(
    callback: HttpResultCallback<JsonElement>,
) {
    try {
        val resp = PassportFfi.safetyDefendStart()
        withContext(Dispatchers.Main) {
            callback.onNext(ApiResults.of(resp.code, resp.msg))
        }
    } catch (t: Throwable) {
        // An exception thrown by onNext is also caught here, so onError can follow onNext.
        reportError("loginPhoneAuthSendSms", errorMessage(t))
        withContext(Dispatchers.Main) {
            callback.onError(t)
        }
    }
}
