/*
 * Deletes one record through the native layer, then calls completed on success or error with the
 * exception message on ScimException.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.ActionCallback

suspend fun deleteMessage(chatType: ChatType, sessionId: Long, sid: String?, action: ActionCallback?) {
    try {
        val type = chatType.transform()
        InterfaceImFfi.imDeleteRecord(type, sessionId, sid ?: "")
        // Skipped when the delete throws.
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
