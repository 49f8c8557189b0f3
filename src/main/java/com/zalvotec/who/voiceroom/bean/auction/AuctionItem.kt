/*
 * Serializable record of an auctioned item's name, image and expiry time, all nullable.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuctionItem(
        val name: String?,
        val img: String?,
        val expireTime: String?) : Serializable
