/*
 * Delivers a failed send-code-for-unbind call to the callback, with the code and message taken
 * from the throwable by rust and null data.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback

internal class SendVerifyCodeForUnbindFailure(
    private val callback: Callback<Void>,
    private val rust: AccountSafetyRust,
    private val error: Throwable,
) {
    fun deliver() {
        callback.onResult(
            rust.errorCodeOf(error),
            null,
            rust.errorMessageOf(error),
        )
    }
}
