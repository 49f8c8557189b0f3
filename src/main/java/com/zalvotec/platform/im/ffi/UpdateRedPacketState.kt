/*
 * Forwards a red packet state and click flag to InterfaceImFfi, then calls completed, or error
 * with the ScimException message.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.OfflineSaveCallback

suspend fun updateRedPacketState(
    sid: String?,
    state: Int,
    isClick: Int,
    action: OfflineSaveCallback?
) {
    try {
        // A null sid is sent as an empty string.
        InterfaceImFfi.updateRedPacketState(sid ?: "", state, isClick)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
