package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 拍品类型列表
 */
@Keep
data class AuctionTypesList(
        val auctionItemTypes :List<AuctionItemTypeBean>?
): Serializable
