/*
 * Passes a session's feed interactive star state to the native layer, which takes no chat type
 * here, then notifies the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.OfflineSaveCallback

internal suspend fun updateFeedinteractiveStar(sid: String?, state: Int, action: OfflineSaveCallback?) {
    try {
        InterfaceImFfi.updateFeedinteractiveStar(
            sid ?: "",
            state
        )
        action?.completed()
    } catch (error: ScimException) {
        error.printStackTrace()
        action?.error(error.message)
    }
}
