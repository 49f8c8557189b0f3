package com.zalvotec.core.gift.core.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 礼物上限配置弹窗开关项
 */
@Keep
data class GiftSendLimitSwitchItem(
    val key: String? = null,
    val name: String? = null,
    val description: String? = null
) : Serializable
