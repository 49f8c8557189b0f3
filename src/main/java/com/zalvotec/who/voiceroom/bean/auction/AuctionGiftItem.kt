/*
 * Describes one auction gift with id, name, image, currency type and amount.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists; only isSelected is mutable.
 */
@Keep
@StabilityInferred(parameters = 0)
data class AuctionGiftItem(
    val giftId: Int = 0,
    val giftName: String = "",
    val giftImg: String = "",
    val currencyType: Int = 0,
    val amount: Int = 0,
    var isSelected: Boolean = false
) : Serializable
