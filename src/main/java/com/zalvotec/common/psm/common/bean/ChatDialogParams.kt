/*
 * Mutable, serializable bundle of chat dialog settings: chatting is enabled and both integer codes
 * are 0 unless set, while the strings, filterUids and room config default to null.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import com.zalvotec.common.core.storage.db.room.ChatRoomConfig
import java.io.Serializable

@Keep
data class ChatDialogParams(
    var chatEnable: Boolean = true,
    var sceneName: String? = null,
    var userId: String? = null,
    var gameSubType: String? = null,
    var gameType: String? = null,
    var userName: String? = null,
    var appKey: String? = null,
    var chatType: Int = 0,
    var filterUids: MutableList<String>? = null,
    var chatRoomConfigs: ChatRoomConfig? = null,
    var messageValidType: Int = 0
) : Serializable
