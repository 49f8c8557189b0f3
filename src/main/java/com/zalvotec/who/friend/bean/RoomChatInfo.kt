package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import com.zalvotec.common.core.base.manager.RoomChatMemberInfo
import java.io.Serializable

/**
 * room Chat信息
 */
@Keep
data class RoomChatInfo(
    val summary: String = "",
    val showMemberCount: Int = 0, //展示的成员数量
    var memberCount: Int = 0, //群成员数量
    val name: String = "", //房间名称
    val userInfoVOList: List<RoomChatMemberInfo>? = null,
    val platformChatRoomId: Long = 0, //群id
    val reportUrl: String = "",
    val bizSign: String = "",
) : Serializable
