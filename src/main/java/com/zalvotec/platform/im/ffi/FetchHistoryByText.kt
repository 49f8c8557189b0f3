/*
 * Searches one session's history for text through the native layer and hands the converted
 * IMMessageRecv list to an optional callback, or null on ScimException.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.IMMessageRecv
import com.zalvotec.platform.im.config.ChatType
import unnamed.MessageListCallback

suspend fun fetch_history_by_text(
    chatType: Int,
    sessionId: Long,
    msg: String?,
    callBack: MessageListCallback?
) {
    try {
        // Maps the raw integer to a ChatType, then to the native chat type.
        val type = ChatType.getType(chatType).transform()
        val msgs = InterfaceImFfi.fetchHistoryByText(type, sessionId, msg ?: "")
        val messages = arrayListOf<IMMessageRecv>()
        msgs.msgs.iterator().forEach {
            val value = IMMessageRecv.transform(it)
            messages.add(value)
        }
        callBack?.msg(messages)
    } catch (e: ScimException) {
        e.printStackTrace()

        // Null marks failure, unlike a successful search with no matches, which delivers an empty
        // list.
        callBack?.msg(null)
    }
}
