/*
 * Sets a message state through InterfaceImFfi.updateUnifyMsgState and reports completion or the
 * ScimException message to the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

suspend fun updateUnifyMsgState(
    sid: String?,
    state: Int,
    chatType: ChatType,
    action: OfflineSaveCallback?
) {
    try {
        InterfaceImFfi.updateUnifyMsgState(sid ?: "", state, chatType.type)
        // Reached only when the FFI call returns without throwing.
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
