package com.zalvotec.core.gift.core.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 礼物上限配置弹窗内容
 */
@Keep
data class GiftSendLimitPopupContent(
    val title: String? = null,
    val description: String? = null,
    val switchItems: List<GiftSendLimitSwitchItem>? = null
) : Serializable
