/*
 * Hands a roaming-message JSON string to the native IM layer, then signals completion, or the
 * ScimException message, through the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.OfflineSaveCallback

suspend fun handleRoamMsgs(
    jsonMsg: String?,
    action : OfflineSaveCallback?,
) {
    try {
        val _jsonMsg = jsonMsg ?: ""
        InterfaceImFfi.handleRoamMsgs(_jsonMsg)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
