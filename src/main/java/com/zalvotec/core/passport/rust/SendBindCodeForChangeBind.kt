/*
 * Sends a bind code for a binding change through the passport FFI, then gives the callback the
 * response's code and message, or the caught error's, on the main thread.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AccountSafetyRust.sendBindCodeForChangeBind(
    principal: String,
    callback: Callback<Void>
) {
    try {
        // This call runs on the caller's dispatcher, because only the callback delivery switches
        // threads.
        val resp = PassportFfi.sendBindCodeForChangeBind("celln", principal)
        withContext(Dispatchers.Main) {
            callback.onResult(resp.code, null, resp.msg)
        }
    } catch (t: Throwable) {
        reportRustError("sendBindCodeForChangeBind", t.message)
        withContext(Dispatchers.Main) {
            callback.onResult(errorCodeOf(t), null, errorMessageOf(t))
        }
    }
}
