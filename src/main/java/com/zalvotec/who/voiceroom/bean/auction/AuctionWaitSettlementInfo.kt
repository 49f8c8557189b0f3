/*
 * Holds one auction round's wait-for-settlement data: its tip, its action buttons, and a flag
 * derived from the round status.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 等待结算
 */
@Keep
data class AuctionWaitSettlementInfo(
    val roomId: String?,
    val gameId: String?,
    val gameStatus: Int,
    val roundId: String?, // 竞拍轮id
    val roundStatus: Int, // 本轮竞拍状态, 4: 等待竞拍结算
    val waitSettlementTip: WaitSettlementTip?,
    val actions: List<AuctionBtnInfo>?
):Serializable {
    /**
     * Computed on each read, so it is true only while roundStatus is 4.
     */
    val isWaitSettlementStatus: Boolean
        get() = roundStatus == 4
}
