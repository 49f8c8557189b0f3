/*
 * One team member's id, avatar, nickname, gender and flag, where each field defaults to empty or
 * zero.
 */
package com.zalvotec.core.gameinvite.core

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MemberInfo(
    val uid: String = "",
    val avatarUrl: String = "",
    val nickName: String = "",
    val gender: String = "",
    val masterFlag: Int = 0
): Serializable
