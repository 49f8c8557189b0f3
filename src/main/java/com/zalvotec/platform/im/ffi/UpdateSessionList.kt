/*
 * Hands a batch of session changes to the native IM layer, then reports the outcome to the
 * optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimSessionChangest
import unnamed.OfflineSaveCallback

internal suspend fun updateSessionList(changest: List<ScimSessionChangest>?, action: OfflineSaveCallback?) {
    try {
        // A null list is sent as an empty list rather than skipped.
        InterfaceImFfi.updateSessionList(changest ?: emptyList())
        action?.completed()
    } catch (error: ScimException) {
        error.printStackTrace()
        action?.error(error.message)
    }
}
