/*
 * Records a template click via InterfaceImFfi.updateNewUniversalTemplateClick and reports the
 * outcome to the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

suspend fun updateUnifyMsgV4Click(
    sid: String?,
    chatType: ChatType,
    clickId: Long,
    action: OfflineSaveCallback?
) {
    try {
        // Uses chatType.transform(), unlike the state updates that pass chatType.type; a null sid
        // becomes an empty string.
        InterfaceImFfi.updateNewUniversalTemplateClick(
            sid ?: "", chatType.transform(), clickId
        )
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
