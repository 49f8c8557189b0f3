/*
 * Wraps a nullable list of DaziFilterItem and writes it to an Android Parcel by hand.
 * writeToParcel writes a presence flag, then the count, then each item in order.
 * CREATOR.createFromParcel must read that same sequence, passing each item to
 * DaziFilterItem.CREATOR.
 */
package com.zalvotec.who.friend.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DaziFilterData(
    val list: List<DaziFilterItem>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (list == null) {
            out.writeInt(0)
            return
        }
        // Flag 1 is written even for an empty list, so an empty list (1, then count 0) reads back
        // as empty rather than null.
        out.writeInt(1)
        out.writeInt(list.size)
        for (i in list) {
            i.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaziFilterData> = object : Parcelable.Creator<DaziFilterData> {
            override fun createFromParcel(parcel: Parcel): DaziFilterData {
                // leading flag: 0 means the list was null
                if (parcel.readInt() == 0) return DaziFilterData(null)
                val count = parcel.readInt()

                val items = ArrayList<DaziFilterItem>(count)
                for (i in 0 until count) {
                    items.add(DaziFilterItem.CREATOR.createFromParcel(parcel))
                }
                return DaziFilterData(items)
            }

            override fun newArray(size: Int): Array<DaziFilterData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
