/*
 * Holds one broadcast item and checks, against the session's current uid, who wrote it, who it
 * targets and whether a reply is allowed.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import unnamed.UserSession
import java.io.Serializable

@Keep
data class BroadcastItemInfo(
    val publishTime: String? = "",  //  发布时间
    val toUserInfo: UserInfo?,//  @用户信息
    val broadcastCount: Int = 0, //  评论数量
    val authorInfo: UserInfo?,//  作者用户信息
    val syncTimeLog: Boolean = false,
    val id: Long = 0,  //  消息id
    val relationInfo: RelationInfo?,//   关系信息
    val respondInfo: RespondInfo?,
    val content: String? = "",  //  内容信息
    val cardType: BroadcastCardType = BroadcastCardType.NORMAL,
    val borderId: Int = -1,
    val relationJumpUrl: String? = "", //关系展示跳转url
    val status: StatusInfo?,//  点赞状态
) : Serializable {
    /*
        作者是我
     */
    fun isAuthorMe(): Boolean {
        return authorInfo?.uid == UserSession.currentUid()
    }

    /*
        艾特我
     */
    fun isToMe(): Boolean {
        return toUserInfo?.uid == UserSession.currentUid()
    }

    fun isDoubleMode(): Boolean {
        // True only when a target user exists and its uid differs from the author's uid.
        return toUserInfo != null && authorInfo?.uid != toUserInfo.uid
    }

    fun isCanReply(): Boolean {
        // A reply is allowed only in double mode when the current user is the target.
        return isDoubleMode() && isToMe()
    }

    fun notRelationRing(): Boolean {
        // A missing relationInfo or a missing icon counts as empty, so the result is true.
        return (relationInfo?.relationIcon?.isEmpty() ?: true)
                && (relationInfo?.dynamicRelationIcon?.isEmpty() ?: true)
    }
}
