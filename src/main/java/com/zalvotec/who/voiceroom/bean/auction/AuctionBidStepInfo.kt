/*
 * Holds one auction bid state for a room: game and round statuses, the highest bid, and a list of
 * bids.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Every property is nullable except the two integer statuses.
 */
@Keep
@StabilityInferred(parameters = 0)
data class AuctionBidStepInfo(
    val roomId: String?,
    val gameId: String?,
    val gameStatus: Int,  // 竞拍状态
    val roundId: String?,  // 轮次id
    val roundStatus: Int,  // 轮次状态
    val highestBidDetail: BidDetail?,  // 最高出价详情
    val bidList: List<SimpleBidInfo>?,
) : Serializable
