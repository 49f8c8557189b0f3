/*
 * Describes one auction button by an integer type, an optional description and optional
 * sub-actions.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class AuctionBtnInfo(
    val type:Int,
    val desc: String?,
    val subActions: List<AuctionSubBtnInfo>?,
) : Serializable
