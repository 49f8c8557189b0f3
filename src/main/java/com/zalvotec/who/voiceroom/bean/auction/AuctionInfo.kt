package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming or removing these fields, and Serializable lets the
 * whole object travel in a Bundle. highestBidDetail and actions stay mutable after construction,
 * and every list may be null.
 */
@Keep
data class AuctionInfo(

    val roomId: String?,
    val roomUid: String?,
    val hostUid: String?,
    val gameId: String?,
    val roundId: String?,
    val auctioneerUid: String?,//当前竞拍主持人id

    val gameStatus: Int,//0尚未开始，1报名结束，2进行中，3结束
    val roundStatus: Int,//0尚未开始 1-返回上一轮竞拍  2-当前正在被拍卖 3-拍出，等待结算 4-完成结算
    val auctionCountDown: Int,//竞拍还剩多少s
    val ruleUrl: String?,//规则说明页url
    val scene: Int = 0, //0:普通 1:抽奖 2:拍卖
    //商品信息
    val auctionItem: AuctionItem?,
    // 保留价
    val reservePrice: ReservePrice?,

    var highestBidDetail: BidDetail?,

    var actions: MutableList<AuctionBtnInfo>?,

    val bidList: MutableList<SimpleBidInfo>?
) : Serializable {

    /**
     *  0尚未开始
     *  1-返回上一轮竞拍
     *  2-当前正在被拍卖
     *  3-拍出，等待结算
     *  4-完成结算
     */
    fun isWaitSettlementStatus(): Boolean {
        // True only when roundStatus equals 4; every other value returns false.
        return roundStatus == 4;
    }
}
