/*
 * Holds one mic seat with its id, status, ban flag and occupant, all defaulted, so a bare
 * Position() is an empty seat marked on and unbanned.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep

/**
 * 排麦位
 */
@Keep
data class Position(
    /**
     * 麦位Id
     */
    val sid: Int? = POSITION_SID_NONE,
    /**
     * 上麦状态：是否处于主播席
     */
    val status: Int? = 1,
    /**
     * 封麦状态（未设置：0，设置：1）
     */
    val ban: Int? = 0,
    /**
     * 主播用户信息
     */
    val positionUser: PositionUser? = null
){
    /**
     * Values compared with status and ban; since both fields are Int?, a null matches neither ON
     * nor OFF.
     */
    companion object {
        const val STATUS_ON = 1
        const val STATUS_OFF = 0
        const val BAN_ON = 1
        const val BAN_OFF = 0
        const val POSITION_SID_NONE = -10000//麦位SID不可能是这个值，表示空麦位
    }
}
