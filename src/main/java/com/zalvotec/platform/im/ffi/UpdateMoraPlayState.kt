package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

/**
 *  更新石头剪刀布游戏结果
 *  @param sid 消息id
 *  @param state 更新状态
 *  @param chatType 群/单聊
 *  @param action 回调
 * */
suspend fun updateMoraPlayState(
    sid: String?,
    state: Int,
    chatType: ChatType,
    action: OfflineSaveCallback?
) {
    try {
        // A null sid is sent as an empty string, and chatType.type is passed as the raw value.
        InterfaceImFfi.updateMoraPlayState(sid ?: "", state, chatType.type)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
