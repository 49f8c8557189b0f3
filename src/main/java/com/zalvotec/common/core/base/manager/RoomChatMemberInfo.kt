/*
 * Holds one room chat member's profile, already narrowed to a single head-dress list, and turns it
 * into a GroupMemeber from the storage layer for code that works with group members.
 */
package com.zalvotec.common.core.base.manager

import androidx.annotation.Keep

import com.zalvotec.core.storage.db.utils.UsernamePattern
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber
import com.zalvotec.sdk.headerdress.bean.HeadDressBean

import java.io.Serializable

import unnamed.GsonHolder

@Keep
data class RoomChatMemberInfo(
    val userName: String = "",
    val uid: String = "",
    val userIcon: String = "",
    val gender: String = "",
    val headDressList: List<HeadDressBean>? = null,
    val vipLevel: Int = 0,
    val usernamePattern: UsernamePattern? = null
) : Serializable {
    /**
     * 转换为GroupMemeber
     */
    fun convert2GroupMember(): GroupMemeber {
        // Only uid, avatar, nickname, dress and level are copied; gender and usernamePattern stay
        // behind.
        return GroupMemeber().apply {
            this.uid = this@RoomChatMemberInfo.uid
            this.avatar = this@RoomChatMemberInfo.userIcon
            this.nickname = this@RoomChatMemberInfo.userName
            // Gson turns a null list into the text null and an empty list into [].
            this.headDressString = GsonHolder.getGson().toJson(this@RoomChatMemberInfo.headDressList)
            this.memberLevel = this@RoomChatMemberInfo.vipLevel
        }
    }
}
