/*
 * When run, wraps a native simple response's code and message as JSON via PassportFfiExt and
 * passes it to the callback's onNext.
 */
package com.zalvotec.core.passport.rust

import com.google.gson.JsonElement
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi
import unnamed.HttpResultCallback
import unnamed.PassportFfiExt

internal class LoginPhoneAuthCheckSuccess(
    private val callback: HttpResultCallback<JsonElement>,
    private val resp: PassportSimpleResponseFFi,
) {
    fun run() {
        callback.onNext(PassportFfiExt.toJsonResponse(resp.code, resp.msg))
    }
}
