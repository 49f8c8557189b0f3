/*
 * Checks a phone number and country code through the native passport layer, awaiting the FFI
 * result through the coroutine continuation.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpResultCallback
import unnamed.PassportFfiExt

internal suspend fun AccountSafetyRust.checkPhoneNumberBody(
    phoneNumber: String,
    countryCode: String,
    callBack: HttpResultCallback<JsonElement>
) {
    try {
        val resp = suspendCoroutineUninterceptedOrReturn<PassportSimpleResponseFFi> { PassportFfi.checkPhoneNumber(phoneNumber, countryCode, it) }
        // The callback always runs on the main thread. onNext receives the code and message
        // wrapped as a JSON response, and onError receives any throwable after it has been logged.
        withContext(Dispatchers.Main) { callBack.onNext(PassportFfiExt.toJsonResponse(resp.code, resp.msg)) }
    } catch (t: Throwable) {
        reportRustError("checkPhoneNumber", t.message)
        withContext(Dispatchers.Main) { callBack.onError(t) }
    }
}
