package com.zalvotec.common.core.storage.db.room

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 聊天室配置，随 ChatDialogParams 一起传给聊天弹窗
 * reddot：1 显示红点
 */
@Keep
data class ChatRoomConfig(
    var reddot: Int = 0
) : Serializable
