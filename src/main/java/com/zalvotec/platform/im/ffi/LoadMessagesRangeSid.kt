/*
 * Requests from the native IM layer a range of one session's messages set by sid, beforeCount and
 * afterCount, converts each to IMMessageRecv in returned order, and hands the list to the
 * callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.IMMessageRecv
import com.zalvotec.platform.im.config.ChatType
import unnamed.MessageCallback

suspend fun loadMessagesRangeSid(
    sessionId: Long,
    chatType: Int,
    sid: String?,
    beforeCount: Int,
    afterCount: Int,
    callBack: MessageCallback?
) {
    try {
        // The raw Int chat type is first mapped to the ChatType enum, then converted again for the
        // native call.
        val enumChatType = ChatType.getType(chatType)
        val loadMessagesRangeSid = InterfaceImFfi.loadMessagesRangeSid(
            sessionId,
            enumChatType.transform(),
            sid ?: "",
            beforeCount,
            afterCount
        )
        val list = ArrayList<IMMessageRecv<*>>()
        loadMessagesRangeSid.msgs.forEach { msg ->
            val transform = IMMessageRecv.transform(msg)
            list.add(transform)
        }
        callBack?.msg(list)
    } catch (e: ScimException) {
        e.printStackTrace()
        callBack?.msg(null)
    }
}
