/*
 * Passes a session's feed button state to the native IM layer and reports the outcome to the
 * optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

internal suspend fun updateFeedBtnState(sid: String?, state: Int, chatType: ChatType, action: OfflineSaveCallback?) {
    // A null sid reaches the native call as an empty string.
    try {
        InterfaceImFfi.updateFeedBtnState(
            sid ?: "",
            state,
            chatType.type
        )
        action?.completed()
    } catch (error: ScimException) {
        error.printStackTrace()
        action?.error(error.message)
    }
}
