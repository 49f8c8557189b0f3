/*
 * Describes a membership price option that is made Parcelable by hand; writeToParcel and Creator
 * must handle the five fields in the same order.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ClassOnlyMarker

@Keep
@ClassOnlyMarker
data class MemberPrice(
    val id: Int = 0,
    val name: String = "",
    val validDay: Int = 0,
    val diamond: Int = 0,
    val type: Int = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(validDay)
        out.writeInt(diamond)
        out.writeInt(type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MemberPrice> {
        override fun createFromParcel(parcel: Parcel): MemberPrice {
            // Reads the fields in the order writeToParcel wrote them; a null name would throw here
            // through !!.
            return MemberPrice(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MemberPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, as the Parcelable contract requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MemberPrice> = Creator()
    }
}
