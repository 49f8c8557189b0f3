/*
 * Holds item tags and gifts in two nullable lists that default to new empty mutable lists.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuctionItemInfo(
    val auctionItems: MutableList<AuctionItemTagBean>? = mutableListOf(),
    val gifts: MutableList<AuctionGiftItem>? = mutableListOf()
) : Serializable
