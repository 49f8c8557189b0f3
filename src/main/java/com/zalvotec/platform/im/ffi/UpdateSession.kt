/*
 * Packs a session id, its converted chat type and a change set into one ScimSessionChangest and
 * applies it natively, reporting completion or the ScimException message to the callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimChangest
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimSessionChangest
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

suspend fun updateSession(
    sessionId: Long,
    chatType: ChatType,
    changest: ScimChangest,
    action: OfflineSaveCallback?
) {
    // Conversion and construction sit outside the try, so any exception they throw reaches the
    // caller and the callback is never told.
    val type = chatType.transform()
    val changest1 = ScimSessionChangest(
        sessionId,
        type,
        changest
    )
    try {
        InterfaceImFfi.updateSession(
            changest1
        )
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
