/*
 * Runs the send-code-for-unbind FFI call inside runCatching and hands the outcome to the success
 * or failure deliverer on the main dispatcher. A thrown error is first reported through rust, then
 * turned into a callback result.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendVerifyCodeForUnbindTask(
    private val extraString: String?,
    private val callback: Callback<Void>,
    private val rust: AccountSafetyRust,
) {
    suspend fun run() {
        runCatching {
            // A null extraString is sent as an empty string.
            val normalized = extraString ?: ""
            val resp = PassportFfi.sendCodeForUnbind("celln", normalized)
            // Results are delivered to the callback on the main thread.
            withContext(Dispatchers.Main) {
                SendVerifyCodeForUnbindSuccess(callback, resp).deliver()
            }
        }.onFailure { error ->
            rust.reportRustError("sendVerifyCodeForUnbind", error.message)
            withContext(Dispatchers.Main) {
                SendVerifyCodeForUnbindFailure(callback, rust, error).deliver()
            }
        }
    }
}
