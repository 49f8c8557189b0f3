/*
 * Groups one gift entry, its config, and two strings that default to empty, as a Serializable
 * value.
 */
package com.zalvotec.core.gift.core.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GiftInfo(
    val gift: GiftInfoBean.GiftListBean? = null,
    val relationIcon: String = "",
    val doubleHitSvga: String = "",
    val config: GiftInfoBean.Config? = null
) : Serializable
