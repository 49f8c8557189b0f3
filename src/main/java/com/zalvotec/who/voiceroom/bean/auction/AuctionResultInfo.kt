package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 这轮的竞拍结果数据
 */
@Keep
data class AuctionResultInfo(
    val roomId: String?,
    val gameId: String?,
    val gameStatus: Int,
    val roundId: String?, // 竞拍轮id
    val roundStatus: Int, // 本轮竞拍状态, 4: 等待竞拍结算
    val roundEndTime: String?,
    val auctioneer: User?, // 拍卖师
    val auctionItem: AuctionItem?,
    val reservePrice: ReservePrice?,
    val highestBidDetail: BidDetail?
) : Serializable
