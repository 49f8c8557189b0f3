/*
 * Converts an outgoing message and sends it natively under a session id, passing an empty string
 * when the id is null; a ScimException is only printed.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.IMMessageSend
import unnamed.ScimSendMsgConverter

suspend fun sendMsgWithSid(
    message: IMMessageSend<*>,
    sid: String?,
) {
    try {
        val msg = ScimSendMsgConverter.convert(message)
        InterfaceImFfi.sendMsgWithSid(msg, sid ?: "")
    } catch (e: ScimException) {
        e.printStackTrace()
    }
}
