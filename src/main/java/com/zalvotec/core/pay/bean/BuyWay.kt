/*
 * Holds one purchase option and writes its three fields to an Android Parcel in a fixed order.
 * BuyWayCreator reads them back in that same order to rebuild the object.
 */
package com.zalvotec.core.pay.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BuyWay(
    val consumeCount: Int,
    val imageUrl: String = "",
    val buyType: Int = 0
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(consumeCount)
        out.writeString(imageUrl)
        out.writeInt(buyType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyWay> = BuyWayCreator()
    }

    class BuyWayCreator : Parcelable.Creator<BuyWay> {
        override fun createFromParcel(parcel: Parcel) : BuyWay {
            // Reads in write order (Int, String, Int). Reordering either side shifts every later
            // value.
            return BuyWay(
                consumeCount = parcel.readInt(),
                imageUrl = parcel.readString()!!,
                buyType = parcel.readInt()
            )
        }

        override fun newArray(size: Int) : kotlin.Array<BuyWay?> {
            return arrayOfNulls(size)
        }
    }
}
