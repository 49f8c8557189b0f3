/*
 * Hides one session in the native IM layer by wrapping its id and converted chat type in a change
 * record, then reports the result to the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimSessionChangest
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

suspend fun hideSession(
    sessionId: Long,
    chatType: ChatType,
    action: OfflineSaveCallback?,
) {
    try {
        val _chatType = chatType.transform()
        // Only the id and chat type are filled in; the third field is passed as null.
        val sessionChangest = ScimSessionChangest(sessionId, _chatType, null)
        InterfaceImFfi.hideSession(sessionChangest)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
