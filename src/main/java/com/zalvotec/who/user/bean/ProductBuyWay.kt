/*
 * ProductBuyWay describes one way to pay for a Product and parcels its three fields as an int, a
 * string and an int. Product writes and reads these entries inline in its own parcel, so both
 * sides must keep that order.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductBuyWay(
        // 消耗个数
        val consumeCount: Int = 0,
        val imageUrl: String = "",

        val originalPrice: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(consumeCount)
        dest.writeString(imageUrl)
        dest.writeInt(originalPrice)
    }

    companion object CREATOR : Parcelable.Creator<ProductBuyWay> {
        override fun createFromParcel(parcel: Parcel): ProductBuyWay {
            // Named arguments are evaluated in source order, which matches writeToParcel; a null
            // imageUrl read back throws.
            return ProductBuyWay(
                    consumeCount = parcel.readInt(),
                    imageUrl = parcel.readString()!!,
                    originalPrice = parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProductBuyWay?> {
            return arrayOfNulls(size)
        }
    }
}
