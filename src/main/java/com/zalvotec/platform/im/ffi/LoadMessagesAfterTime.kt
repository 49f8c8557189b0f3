/*
 * Loads up to limit messages of one session after a given time from the native layer, converts
 * each to an IMMessageRecv in returned order, and delivers the list through the callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.IMMessageRecv
import com.zalvotec.platform.im.config.ChatType
import unnamed.MessageCallback

suspend fun loadMessagesAfterTime(
    sessionId: Long,
    chatType: Int,
    time: Long,
    limit: Int,
    callBack: MessageCallback?
) {
    try {
        val enumChatType = ChatType.getType(chatType)
        val loadMessagesAfterTime = InterfaceImFfi.loadMessagesAfterTime(
            sessionId,
            enumChatType.transform(),
            time,
            limit
        )
        val list = ArrayList<IMMessageRecv<*>>()
        loadMessagesAfterTime.msgs.forEach { msg ->
            val transform = IMMessageRecv.transform(msg)
            list.add(transform)
        }
        callBack?.msg(list)
    } catch (e: ScimException) {
        e.printStackTrace()
        // A null list, rather than an empty one, signals failure, so callers can tell an error
        // from a result with no messages.
        callBack?.msg(null)
    }
}
