/*
 * Holds one purchasable product as a parcelable value and turns its nested description and buy-way
 * data into display fields that are never null. Price, consumption and icon values all come from
 * the first entry of productBuyWay's list, read through the private buyWay getter. A missing or
 * empty list there gives 0 or an empty string, never an exception. Text fields are trimmed, and
 * the description also has its line breaks removed.
 */
package com.zalvotec.who.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductInfo(
    val singleLimit: Int = 0,
    val productDetailImage: List<String>? = null,
    val productName: String = "",
    val productDesc: ProductDesc? = null,
    val productCode: Int = 0,
    val productBuyWay: ProductBuyWayList? = null
) : Parcelable {
    /** 最大购买数量 */
    val maxBatchNum: Int
        get() = singleLimit

    /** 产品描述 */
    val productDescTxt: String
        get() = this.productDesc?.descA?.trim()?.replace("\n", "") ?: ""

    /** 用户购买限制 */
    val buyLimitText: String
        get() = this.productDesc?.userBuyLimitText?.trim() ?: ""

    /** 用户购买限制的值 */
    val buyLimitValue: String
        get() = this.productDesc?.userBuyLimitValue?.trim() ?: ""

    /** 消费多少 */
    val consumeCount: Int
        get() = this.buyWay?.consumeCount ?: 0

    /** 原价 */
    val originalPrice: Int
        get() = this.buyWay?.originalPrice ?: 0

    /**
     * Takes the first detail image as the cover. A null or empty list yields "" instead of failing
     * on get(0).
     */
    val productImage: String
        get() = this.productDetailImage?.takeIf { it.isNotEmpty() }?.get(0) ?: ""

    /** 购买方式 */
    private val buyWay: BuyWay?
        get() = productBuyWay?.buyWayList?.takeIf { it.isNotEmpty() }?.get(0)

    /** 钻石图标 */
    val diamondUrl: String
        get() = this.buyWay?.imageUrl ?: ""

}
