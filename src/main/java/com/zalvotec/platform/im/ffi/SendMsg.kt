/*
 * Converts an outgoing message to its FFI form and sends it natively; conversion and send share
 * one try, so a ScimException from either is only printed.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.IMMessageSend
import unnamed.ScimSendMsgConverter

suspend fun sendMsg(message: IMMessageSend<*>) {
    try {
        val msg = ScimSendMsgConverter.convert(message)
        InterfaceImFfi.sendMsg(msg)
    } catch (e: ScimException) {
        e.printStackTrace()
    }
}
