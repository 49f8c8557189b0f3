/*
 * Immutable Serializable model of one gift skin within CustomGiftInfo.list, carrying its cost,
 * receive-award bag and display image.
 */
package com.zalvotec.core.gift.core.bean.custom

import androidx.annotation.Keep
import com.zalvotec.core.gift.core.bean.GiftInfoBean
import java.io.Serializable

@Keep
data class CustomGiftSkinInfo(
    val giftId: Int,
    val name: String?,
    val icon: String?,
    val cost: GiftInfoBean.GiftListBean.CostBean?,
    val recvAwardBag: List<GiftInfoBean.GiftListBean.RecvAwardBagBean>?,
    val showImage: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 202109281916231001L
    }
}
