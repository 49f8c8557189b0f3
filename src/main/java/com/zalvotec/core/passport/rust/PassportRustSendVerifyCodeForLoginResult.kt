/*
 * Passes an already received FFI response's code and message, with null data, to the callback on
 * the calling thread.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi

internal fun PassportRust.sendVerifyCodeForLoginResult(
    callback: Callback<Void?>,
    resp: PassportSimpleResponseFFi,
) {
    callback.onResult(resp.code, null, resp.msg)
}
