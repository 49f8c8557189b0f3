/*
 * Pairs a room chat message with its sender's member data and merges them into one MsgItem whose
 * sender fields come from the member info.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import com.zalvotec.common.core.base.manager.RoomChatMemberInfo
import com.zalvotec.common.core.base.manager.RoomChatMemberInfoDTO
import com.zalvotec.common.core.storage.db.model.MsgItem
import unnamed.GsonProvider
import java.io.Serializable

/**
 * 房间聊天的历史消息
 */
@Keep
data class RoomChatHistoryMessage(
    val userInfo: RoomChatMemberInfoDTO? = null,
    val chatMsg: RoomChatMessageDao? = null,
) : Serializable {
    /**
     * Needs both parts; the message's own convert() supplies the item, then the member info fills
     * in name, avatar, level and gender.
     */
    fun convert() : MsgItem? {
        if (null != chatMsg && null != userInfo) {
            return chatMsg.convert()?.apply {
                val info: RoomChatMemberInfo = userInfo.convert2RoomMember()
                userName = info.userName
                userAvatar = info.userIcon
                memberLevel = info.vipLevel
                // The head dress list is stored as JSON only when non-empty, so an empty list
                // leaves that field as convert() set it.
                if (null != info.headDressList) {
                    if (info.headDressList!!.isNotEmpty()) {
                        headDressString = GsonProvider.getGson().toJson(info.headDressList)
                    }
                }
                if (null != info.usernamePattern) {
                    usernamePattern = GsonProvider.getGson().toJson(info.usernamePattern)
                }
                gender = info.gender
            }
        }
        return null
    }
}
