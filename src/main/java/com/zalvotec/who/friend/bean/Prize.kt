package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 奖励
 */
@Keep
data class Prize(
    /**
     * 奖励名
     */
    val prizeName: String = "",

    /**
     * 数量
     */
    val count: Int = 0,

    /**
     * icon
     */
    val prizeIcon: String = ""
) : Serializable
