package com.zalvotec.core.gift.core.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 礼物上限配置
 */
@Keep
data class GiftSendLimitConfig(
    val hasConfig: Int = 0,
    val dailyLimit: Int = 0,
    val dailyEnabled: Int = 0,
    val singleLimit: Int = 0,
    val singleEnabled: Int = 0,
    val reminderEnabled: Int = 0,
    val popupContent: GiftSendLimitPopupContent? = null
) : Serializable
