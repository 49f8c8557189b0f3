/*
 * Converts the chat type and message state into a ScimUpdateMsgState, hands it to the native IM
 * interface, then reports completion or the ScimException message to the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimUpdateMsgState
import com.zalvotec.platform.im.config.ChatType
import com.zalvotec.platform.im.config.MessageState
import unnamed.OfflineSaveCallback

/**
 * 更新记录状态
 * @param chatType 群聊/单聊
 * @param sid 消息id
 * @param state 消息状态
 * @param action 回调
 * */
suspend fun updateImRecordState(
    chatType: ChatType,
    sid: String?,
    state: MessageState,
    action: OfflineSaveCallback?
) {
    val type = chatType.transform()
    // Shadows the state parameter, which this initializer still reads; a null sid becomes an empty
    // string.
    val state =
        ScimUpdateMsgState(type, sid ?: "", state.transform(), 0, 0, 0, false)
    try {
        InterfaceImFfi.updateImRecordState(state)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
