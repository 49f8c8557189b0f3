/*
 * Passes the FFI response's code and message straight to the callback, with no data and no status
 * check.
 */
package com.zalvotec.core.passport.rust

import com.zalvotec.passport.Callback
import com.zalvotec.sdk.uniffi.passport.PassportSimpleResponseFFi

/**
 * 换绑发送验证码的结果回调: 原样转发响应的 code 与 msg.
 */
internal fun deliverSendBindCodeResult(
    callback: Callback<Void>,
    resp: PassportSimpleResponseFFi
) {
    callback.onResult(resp.code, null, resp.msg)
}
