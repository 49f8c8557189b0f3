/*
 * ProductDesc holds three text fields shown with a Product and parcels them as three strings in
 * declaration order. Product writes it only after a presence flag of 1.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductDesc(
        val descA: String = "",
        val userBuyLimitText: String = "",
        val userBuyLimitValue: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(descA)
        dest.writeString(userBuyLimitText)
        dest.writeString(userBuyLimitValue)
    }

    companion object CREATOR : Parcelable.Creator<ProductDesc> {
        override fun createFromParcel(parcel: Parcel): ProductDesc {
            // Each readString must return non-null or the !! throws NullPointerException; an empty
            // string passes through unchanged.
            return ProductDesc(
                    descA = parcel.readString()!!,
                    userBuyLimitText = parcel.readString()!!,
                    userBuyLimitValue = parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<ProductDesc?> {
            return arrayOfNulls(size)
        }
    }
}
