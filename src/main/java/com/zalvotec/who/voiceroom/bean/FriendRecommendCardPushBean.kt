package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 好友推荐卡片 Push 数据类
 */
@Keep
data class FriendRecommendCardPushBean(
    val toUid: String,
    val toNickname: String,
    val toAvatar: String,
    val toGender: String? = "f",
    val toLevel: String? = null,
    val reason: String,
    val countdown: Int = 5,
    val tag: String? = null
) : Serializable
