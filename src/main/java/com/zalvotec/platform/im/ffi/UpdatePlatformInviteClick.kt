/*
 * Sends an invite click to InterfaceImFfi and reports completion or the ScimException message to
 * the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

suspend fun updatePlatformInviteClick(
    sid: String?,
    chatType: ChatType,
    clickId: Long,
    action: OfflineSaveCallback?
) {
    try {
        // Passes chatType.transform() rather than chatType.type; a null sid becomes an empty
        // string.
        InterfaceImFfi.updatePlatformInviteClick(
            sid ?: "", chatType.transform(), clickId
        )
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
