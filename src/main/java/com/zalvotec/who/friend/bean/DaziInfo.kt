/*
 * Serializable holder for partner data: partner list, left and right users, weekly task, equity
 * config and two URL strings.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DaziInfo(
    val partnerList: List<Partner>? = null,
    val partnerDescUrl: String = "",
    val partnerWeekTask: PartnerWeekTask? = null,
    val friendShipShopUrl: String = "",
    val equityConfig: List<EquityConfig>? = null,
    val rightUser: User? = null,
    val leftUser: User? = null,
) : Serializable
