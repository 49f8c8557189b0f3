/*
 * Builds a ScimImageUpdate from the picture fields, passes it to InterfaceImFfi.updatePicture, and
 * reports the outcome through the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimImageUpdate
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

suspend fun updatePicture(chatType: ChatType, sid: String?, smallUrl: String?, largeUrl: String?, isSetState: Boolean, state: Int, imgPath: String?, action: OfflineSaveCallback?) {
    try {
        // Null sid, URLs and image path become empty strings.
        val update = ScimImageUpdate(
            chatType.type,
            sid ?: "",
            smallUrl ?: "",
            largeUrl ?: "",
            isSetState,
            state,
            imgPath ?: ""
        )
        InterfaceImFfi.updatePicture(update)
        action?.completed()
    } catch (e: ScimException) {
        // Only ScimException is caught; any other exception skips the callback.
        e.printStackTrace()
        action?.error(e.message)
    }
}
