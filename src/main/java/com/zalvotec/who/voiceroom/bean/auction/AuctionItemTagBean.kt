/*
 * Selectable item tag whose unitCost has no default and must be passed; name and image default to
 * empty strings.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuctionItemTagBean(
    val id: Int = 0,
    var name: String? = "",
    var img: String? = "",
    val unitCost: Int,
    var isSelected:Boolean = false
) : Serializable
