/*
 * Sends the callback an error code and message, both derived from the exception through the rust
 * instance, with no data.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback

/**
 * 换绑发送验证码失败时, 以异常对应的错误码和错误信息回调.
 */
internal fun reportSendBindCodeError(
    rust: AccountSafetyRust,
    callback: Callback<Void>,
    e: Throwable
) {
    callback.onResult(
        AccountSafetyRust.errorCodeOf(rust, e), null,
        AccountSafetyRust.errorMessageOf(rust, e)
    )
}
