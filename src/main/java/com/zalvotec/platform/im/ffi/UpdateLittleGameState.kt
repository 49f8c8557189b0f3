package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.OfflineSaveCallback

/**
 *  更新小游戏状态
 *  @param sid 消息sid
 *  @param state 状态
 *  @param winnerAvatarUrl 胜利者的头像地址
 *  @param action 回调
 * */
suspend fun updateLittleGameState(
    sid: String?,
    state: Int,
    winnerAvatarUrl: String?,
    action: OfflineSaveCallback?
) {
    try {
        // A null sid and a null winnerAvatarUrl are each sent as empty strings.
        InterfaceImFfi.updateLittleGameState(sid ?: "", state, winnerAvatarUrl ?: "")
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
