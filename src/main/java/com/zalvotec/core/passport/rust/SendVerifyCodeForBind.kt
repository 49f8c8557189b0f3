/*
 * Requests a bind verification code for the given platform through the passport FFI, then gives
 * the callback the response's code and message, or the caught error's, on the main thread.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSafetyRust.sendVerifyCodeForBind(
    platformId: String,
    extraString: String?,
    callback: Callback<Void>
) {
    try {
        val resp = PassportFfi.sendCodeForBind(platformId, "celln", extraString.orEmpty())
        withContext(Dispatchers.Main) {
            callback.onResult(resp.code, null, resp.msg)
        }
    } catch (t: Throwable) {
        // The error is logged under this function's name, not under the FFI method's name.
        reportRustError("sendVerifyCodeForBind", t.message)
        withContext(Dispatchers.Main) {
            callback.onResult(errorCodeOf(t), null, errorMessageOf(t))
        }
    }
}
