/*
 * Holds one team invite: game and display fields, the creator and the team members as MemberInfo
 * values, each with a default so the class can be built with no arguments.
 */
package com.zalvotec.core.gameinvite.core

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable means creator and teamUsers must hold MemberInfo values that also serialize.
 */
@Keep
data class InviteInfo(
    val listType: Int = 0,
    val teamIntroduction: String = "",
    val userCount: String = "",
    val gameType: Int = 0,
    val subType: Int = 0,
    val creator: MemberInfo = MemberInfo(),
    val gameJumpUrl: String = "",
    val gameName: String = "", // optional string
    val teamStateStr: String = "", // optional string
    val teamStateStrColor: String = "", // optional string
    val teamStateBkgColor: String = "", // optional string
    val imgUrl: String = "", // optional string
    val teamUsers: MutableList<MemberInfo> = mutableListOf(),
    val teamId: String = "",
    val createTime: Long = 0,
    val joinFlag: Int = 0,
): Serializable
