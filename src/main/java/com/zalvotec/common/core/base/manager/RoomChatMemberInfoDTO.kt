/*
 * Serializable member data carrying both high and low device dress lists; convert2RoomMember
 * reduces it to a RoomChatMemberInfo by picking one list from the device level flag.
 */
package com.zalvotec.common.core.base.manager

import androidx.annotation.Keep

import com.zalvotec.core.storage.db.utils.UsernamePattern

import java.io.Serializable

import unnamed.AppInfoSpManager

@Keep
data class RoomChatMemberInfoDTO(
    val userName: String = "",
    val uid: String = "",
    val userIcon: String = "",
    val gender: String = "",
    val dressInfo: DressInfoDTO? = null,
    val vipLevel: Int = 0,
    val usernamePattern: UsernamePattern ?= null,
    val iconImgLarge : String = ""
) : Serializable {
    /**
     * iconImgLarge is not passed on, and the device level is read on each call, so the same DTO
     * can give different lists if that flag changes.
     */
    fun convert2RoomMember(): RoomChatMemberInfo {
        return RoomChatMemberInfo(
            userName = this@RoomChatMemberInfoDTO.userName,
            uid = this.uid,
            userIcon = this.userIcon,
            gender = this.gender,
            headDressList = when (AppInfoSpManager.getInstance().isDeviceLevelLow()) {
                // A low-level device gets lowDressList; a null dressInfo gives null in either
                // branch.
                true -> this.dressInfo?.lowDressList
                false -> this.dressInfo?.highDressList
            },
            vipLevel = this.vipLevel,
            usernamePattern = this.usernamePattern,
        )
    }
}
