/*
 * Sends a session's team card body to the native team-list template update and reports the result
 * to the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

internal suspend fun updateCreateTeamCard(sid: String?, chatType: ChatType, msgBody: String?, action: OfflineSaveCallback?) {
    try {
        // Uses chatType.transform() instead of chatType.type, and passes msgBody through even when
        // it is null.
        InterfaceImFfi.updateCreateTeamListTemplate(
            sid ?: "",
            chatType.transform(),
            msgBody
        )
        action?.completed()
    } catch (error: ScimException) {
        error.printStackTrace()
        action?.error(error.message)
    }
}
