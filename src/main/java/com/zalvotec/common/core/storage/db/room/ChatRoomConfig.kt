package com.zalvotec.common.core.storage.db.room

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 聊天室配置，随 ChatDialogParams 一起传给聊天弹窗
 * reddot：1 显示红点
 * tabs：弹窗的标签页（为空时弹窗自己建一个私聊标签）；chatRooms：聊天室标签下的频道
 */
@Keep
data class ChatRoomConfig(
    var reddot: Int = 0,
    var tabs: MutableList<ChatRoomTabConfig> = ArrayList(),
    var chatRooms: MutableList<ChatRoomChannelConfig> = ArrayList()
) : Serializable
