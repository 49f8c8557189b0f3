/*
 * Sends a bind verification code for platformId through PassportFfi, then hands the response code
 * and message, with null data, to the callback on the main dispatcher.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PassportRust.sendVerifyCodeForBind(
    platformId: String,
    extraString: String?,
    callback: Callback<Void?>,
) {
    try {
        // A null extraString is passed on as an empty string.
        val extra = extraString ?: ""
        val resp = PassportFfi.sendCodeForBind(platformId, "celln", extra)
        withContext(Dispatchers.Main) {
            callback.onResult(resp.code, null, resp.msg)
        }
    } catch (t: Throwable) {
        reportError("sendVerifyCodeForBind", t.message)
        withContext(Dispatchers.Main) {
            // Failures use the same onResult path, with code and message from errorCode and
            // errorMessage.
            callback.onResult(errorCode(t), null, errorMessage(t))
        }
    }
}
