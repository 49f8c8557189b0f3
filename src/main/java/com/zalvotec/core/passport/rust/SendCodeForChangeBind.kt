/*
 * Requests a change-bind code through the passport FFI, then gives the callback the response's or
 * the thrown error's code and message on the main thread, with null data.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSafetyRust.sendCodeForChangeBind(
    extraString: String?,
    callback: Callback<Void>
) {
    try {
        // A null extraString is sent as an empty string.
        val resp = PassportFfi.sendCodeForChangeBind("celln", extraString.orEmpty())
        withContext(Dispatchers.Main) {
            callback.onResult(resp.code, null, resp.msg)
        }
    } catch (t: Throwable) {
        reportRustError("sendCodeForChangeBind", t.message)
        withContext(Dispatchers.Main) {
            callback.onResult(errorCodeOf(t), null, errorMessageOf(t))
        }
    }
}
