/*
 * Passes a successful unbind response to the callback as its code and message, with null data.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi

internal class UnbindSuccess(
    private val callback: Callback<Void>,
    private val resp: PassportSimpleResponseFFi,
) {
    fun deliver() {
        callback.onResult(resp.code, null, resp.msg)
    }
}
