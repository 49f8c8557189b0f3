package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.HttpResultCallback2
import unnamed.toJsonResult

internal suspend fun AccountSafetyRust.checkPhoneNumberBody(
    phoneNumber: String,
    countryCode: String,
    callBack: HttpResultCallback2<JsonElement>
) {
    // Errors from the FFI call are reported and forwarded to onError; callbacks always run on the
    // main thread.
    try {
        val resp = PassportFfi.checkPhoneNumber(phoneNumber, countryCode)
        withContext(Dispatchers.Main) { callBack.onNext(toJsonResult(resp.code, resp.msg)) }
    } catch (t: Throwable) {
        reportRustError("checkPhoneNumber", t.message)
        withContext(Dispatchers.Main) { callBack.onError(t) }
    }
}
