/*
 * Calls PassportFfi.safetyDefendCheck and passes its code and message, wrapped by ApiResults.of,
 * to the callback on the main dispatcher. Any failure is reported and then passed to onError
 * there.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiResults
import unnamed.HttpResultCallback

internal suspend fun PassportRust.loginPhoneAuthCheck(
    callback: HttpResultCallback<JsonElement>,
) {
    try {
        // This runs on the caller's dispatcher, not the main one.
        val resp = PassportFfi.safetyDefendCheck()
        withContext(Dispatchers.Main) {
            callback.onNext(ApiResults.of(resp.code, resp.msg))
        }
    } catch (t: Throwable) {
        reportError("loginPhoneAuthCheck", errorMessage(t))
        withContext(Dispatchers.Main) {
            callback.onError(t)
        }
    }
}
