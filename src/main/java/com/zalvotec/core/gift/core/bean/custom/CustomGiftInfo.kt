/*
 * Immutable Serializable model of a customizable gift: a display image, its CustomGiftSkinInfo
 * variants, a jump URL, two ratios and two optional costs, every field nullable.
 */
package com.zalvotec.core.gift.core.bean.custom

import androidx.annotation.Keep
import com.zalvotec.core.gift.core.bean.GiftInfoBean
import java.io.Serializable

@Keep
data class CustomGiftInfo(
    val showImage: String?,
    val list: List<CustomGiftSkinInfo>?,
    val jumpUrl: String?,
    val flowerRatio: Float?,
    val scoreRatio: Float?,
    val signCost: GiftInfoBean.GiftListBean.CostBean?,
    val avatarCost: GiftInfoBean.GiftListBean.CostBean?
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps stored instances readable after compatible changes to the
         * class.
         */
        private const val serialVersionUID = 202109281916231000L
    }
}
