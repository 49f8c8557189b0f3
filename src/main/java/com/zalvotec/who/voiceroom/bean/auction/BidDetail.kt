package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 出价详情
 */
@Keep
data class BidDetail(
    val user: User?,
    @SerializedName("price")
    val lastStepCount: Int, // 最近一次出价
    val priceLevel: Int,
    @SerializedName("totalPrice")
    val currentCount: Int,
    @SerializedName("totalAmount")
    val currentPrice: Int
) : Serializable
