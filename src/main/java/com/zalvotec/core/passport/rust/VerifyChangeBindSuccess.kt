/*
 * Delivers a successful verify-change-bind response to a String callback, serialising its data to
 * JSON with the shared Gson instance alongside its code and message.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.VerifyChangeBindSmsCallbackResponseFFi
import unnamed.GsonProvider

internal class VerifyChangeBindSuccess(
    private val callback: Callback<String>,
    private val resp: VerifyChangeBindSmsCallbackResponseFFi,
) {
    fun deliver() {
        callback.onResult(resp.code, GsonProvider.getGson().toJson(resp.data), resp.msg)
    }
}
