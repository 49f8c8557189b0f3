package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 出价字段出价信息, 一个出价按钮下的一次出价
 */
@Keep
data class AuctionSubBtnInfo(
    @SerializedName("type")
    val addCount: Int, // 加价数额
    val desc: String?,
    val inputMaxValue: Int, // 允许用户设置的最大值
    var newPrice: Int
) : Serializable
