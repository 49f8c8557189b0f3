/*
 * Emoji entry pairing a numeric code and icon with a card type, NORMAL by default.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BroadcastEmoji(
    val code: Int = 0,
    val icon: String? = "",
    val cardType: BroadcastCardType = BroadcastCardType.NORMAL,
) : Serializable
