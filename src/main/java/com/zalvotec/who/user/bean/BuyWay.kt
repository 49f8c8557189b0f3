package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Parcelable, so it can travel in a Bundle or Intent; counts and price default to zero when
 * absent.
 */
@Keep
@StabilityInferred(parameters = 0)
data class BuyWay(
    val imageUrl: String = "",
    val consumeCount: Int = 0,
    val originalPrice: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeInt(consumeCount)
        dest.writeInt(originalPrice)
    }

    companion object CREATOR : Parcelable.Creator<BuyWay> {
        override fun createFromParcel(parcel: Parcel): BuyWay = BuyWay(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<BuyWay?> = arrayOfNulls(size)
    }
}
