/*
 * Holds an auction reserve price as a gift, count, price and currency type.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON "price" fills count and "amount" fills price.
 */
@Keep
data class ReservePrice(
        val giftImg: String?,
        @SerializedName("price")
        val count: Int,
        @SerializedName("amount")
        val price: Int,
        val currencyType: Int,
        val giftName: String?
) : Serializable
