package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

/**
 *  更新猜拳结果
 *  @param sid 消息id
 *  @param state 更新状态
 *  @param chatType 群/单聊
 *  @param action 回调
 *
 * */
suspend fun updateGuessPlayState(
    sid: String?,
    state: Int,
    chatType: ChatType,
    action: OfflineSaveCallback?
) {
    try {
        // A null sid is sent as an empty string, since the FFI call takes a non-null String.
        // chatType.type passes the raw type value.
        InterfaceImFfi.updateGuessPlayState(sid ?: "", state, chatType.type)
        action?.completed()
    } catch (e: ScimException) {
        // Only ScimException is caught here; any other exception reaches the caller and the
        // callback is not invoked.
        e.printStackTrace()
        action?.error(e.message)
    }
}
