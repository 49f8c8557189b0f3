/*
 * Describes one purchasable shop item, including an optional nested BuyWay and a selected flag,
 * and passes it through a Parcel. writeToParcel emits the fields in declaration order. It encodes
 * the nullable buyWay as a 0/1 presence flag followed by BuyWay's own fields, and the Boolean as
 * an Int. ShopProductCreator reads them back in exactly that sequence.
 */
package com.zalvotec.core.pay.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class ShopProduct(
    var id: Int = 0,
    var productName: String = "",
    var contextId: String = "",
    var productImage: String = "",
    var productDesc: String = "",
    var buyLimitCount: Int = 0,
    var sucBuyAcqDes: String = "",
    var icon: String = "",
    var buyWay: BuyWay? = null,
    var selected: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(productName)
        out.writeString(contextId)
        out.writeString(productImage)
        out.writeString(productDesc)
        out.writeInt(buyLimitCount)
        out.writeString(sucBuyAcqDes)
        out.writeString(icon)
        // The flag comes before the BuyWay bytes so the reader knows whether to consume them.
        // Without it, a null buyWay would misalign every later field.
        if (buyWay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buyWay!!.writeToParcel(out, flags)
        }
        // The Boolean goes in as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProduct> = ShopProductCreator()
    }

    class ShopProductCreator : Parcelable.Creator<ShopProduct> {
        override fun createFromParcel(parcel: Parcel) : ShopProduct {
            return ShopProduct(
                id = parcel.readInt(),
                productName = parcel.readString()!!,
                contextId = parcel.readString()!!,
                productImage = parcel.readString()!!,
                productDesc = parcel.readString()!!,
                buyLimitCount = parcel.readInt(),
                sucBuyAcqDes = parcel.readString()!!,
                icon = parcel.readString()!!,
                buyWay = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<BuyWay>().createFromParcel(parcel)
                },
                selected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int) : kotlin.Array<ShopProduct?> {
            return arrayOfNulls(size)
        }
    }
}
