/*
 * Describes a purchasable diamond pack with its count, prices in fen and yuan, images, prize
 * descriptions and supported pay types. Beyond carrying data, it changes its pay entries in place:
 * it attaches or clears promotions by pay type, toggles the expand hint on non-alipay entries, and
 * reports whether alipay was last used. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order, and CREATOR hands Creator to Android's parcel machinery.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.zalvotec.common.support.pay.module.PayList
import com.zalvotec.common.support.pay.module.PromotionInfo
import java.util.ArrayList
import java.util.HashMap

@Keep
data class DiamondProduct(
    val id: Int = 0,
    val count: Int = 0,
    val desc: String = "",
    val priceFen: Int = 0,
    val priceYuan: String = "",
    val originalPriceFen: Int = 0,
    val originalPriceYuan: String = "",
    val priceCurrency: String = "",
    val thirdPartyProductId: String = "",
    val productImage: String = "",
    val productImageMark: String = "",
    val prizeDescList: List<String>? = null,
    val supportPayTypeList: List<PayList.Pay>? = null,
    var isSelect: Boolean = false,
    var position: Int = 0,
    var prizeDescSize: Int = 0
) : Parcelable {
    /**
     * Number of prize descriptions actually held, or zero when the list is null.
     */
    val descSize: Int
        get() = prizeDescList?.size ?: 0

    /**
     * Takes the larger of the stored prizeDescSize and the real list size, so a prizeDescSize of 2
     * with three descriptions gives 3.
     */
    fun getShowDescSize(): Int {
        return maxOf(prizeDescSize, descSize)
    }

    /**
     * True only when some pay entry is marked last used and its type is "alipay". A null list
     * gives false.
     */
    fun isLastAliPay(): Boolean {
        supportPayTypeList?.let {
            for (pay in it) {
                if (pay.isLastUse() && TextUtils.equals(pay.getPayType(), "alipay")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Compares only id and isSelect and ignores every other field, unlike the data-class equals,
     * which checks every constructor property.
     */
    fun noEquals(other: DiamondProduct): Boolean {
        if (id != other.id) return true
        if (isSelect != other.isSelect) return true
        return false
    }

    /**
     * A null or empty map clears the promotion on every pay entry. Otherwise each entry gets the
     * map value for its pay type, or null when that value is missing or reports isEmpty. The
     * entries are changed in place.
     */
    fun setPayWayPromotion(promotionInfoMap: HashMap<String, PromotionInfo>?) {
        if (promotionInfoMap.isNullOrEmpty()) {
            supportPayTypeList?.forEach {
                it.setPromotionInfo(null)
            }
            return
        }
        supportPayTypeList?.forEach {
            val promotionInfo = promotionInfoMap[it.getPayType()]
            if (promotionInfo != null && !promotionInfo.isEmpty()) {
                it.setPromotionInfo(promotionInfo)
            } else {
                it.setPromotionInfo(null)
            }
        }
    }

    /**
     * Entries of type "alipay" keep their current hint, and every other entry receives the given
     * flag.
     */
    fun setShowExpandHint(showExpandHint: Boolean) {
        supportPayTypeList?.forEach {
            if (!TextUtils.equals(it.getPayType(), "alipay")) {
                it.setShowExpandHint(showExpandHint)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(count)
        out.writeString(desc)
        out.writeInt(priceFen)
        out.writeString(priceYuan)
        out.writeInt(originalPriceFen)
        out.writeString(originalPriceYuan)
        out.writeString(priceCurrency)
        out.writeString(thirdPartyProductId)
        out.writeString(productImage)
        out.writeString(productImageMark)
        out.writeStringList(prizeDescList)
        // Presence flag, then size and items
        if (supportPayTypeList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(supportPayTypeList.size)
            supportPayTypeList.forEach {
                out.writeParcelable(it, flags)
            }
        }
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(position)
        out.writeInt(prizeDescSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DiamondProduct> {
        /**
         * Reads in the same order that writeToParcel writes. Each readString()!! throws if the
         * string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): DiamondProduct {
            return DiamondProduct(
                id = parcel.readInt(),
                count = parcel.readInt(),
                desc = parcel.readString()!!,
                priceFen = parcel.readInt(),
                priceYuan = parcel.readString()!!,
                originalPriceFen = parcel.readInt(),
                originalPriceYuan = parcel.readString()!!,
                priceCurrency = parcel.readString()!!,
                thirdPartyProductId = parcel.readString()!!,
                productImage = parcel.readString()!!,
                productImageMark = parcel.readString()!!,
                prizeDescList = parcel.createStringArrayList(),
                supportPayTypeList = if (parcel.readInt() == 0) null else {
                    // After the presence flag, reads the size and then that many parcelables,
                    // using this class's class loader.
                    val size = parcel.readInt()
                    val list = ArrayList<PayList.Pay?>(size)
                    var i = 0
                    while (i != size) {
                        list.add(parcel.readParcelable(DiamondProduct::class.java.classLoader))
                        i++
                    }
                    // The cast only changes the static type, so any null items that were read stay
                    // in the list.
                    @Suppress("UNCHECKED_CAST")
                    list as List<PayList.Pay>
                },
                isSelect = parcel.readInt() != 0,
                position = parcel.readInt(),
                prizeDescSize = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DiamondProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiamondProduct> = Creator()
    }
}
