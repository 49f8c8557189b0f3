package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 加好友返回结果
 * */
@Keep
data class LiveRoomRecommendFriendAddResult(
    val friendUid: String? = null,
    val alreadyFriend: Int = 0, //1表示添加成功是一个老好友
): Serializable
