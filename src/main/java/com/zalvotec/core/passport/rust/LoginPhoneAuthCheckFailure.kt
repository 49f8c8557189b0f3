/*
 * When run, delivers a stored error to a JsonElement callback's onError.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import unnamed.HttpResultCallback

internal class LoginPhoneAuthCheckFailure(
    private val callback: HttpResultCallback<JsonElement>,
    private val error: Throwable,
) {
    fun run() {
        callback.onError(error)
    }
}
