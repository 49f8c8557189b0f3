/*
 * Updates the native state of a 2v2 little game, turning a null sid or avatar URL into an empty
 * string, and reports completion or the ScimException message to the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.OfflineSaveCallback

suspend fun update2v2LittleGameState(
    sid: String?,
    state: Int,
    winnerAvatarUrl: String?,
    action: OfflineSaveCallback?
) {
    try {
        InterfaceImFfi.update2v2LittleGameState(sid ?: "", state, winnerAvatarUrl ?: "")
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
