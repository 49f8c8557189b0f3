/*
 * Parcelable filter option with an id, an optional name and icon, and a mutable selection flag.
 * writeToParcel and createFromParcel must keep the same field order: stateId, stateName,
 * stateIcon, stateSelect.
 */
package com.zalvotec.who.friend.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DaziFilterItem(
    val stateId: Int,

    val stateName: String? = "",

    val stateIcon: String? = "",

    var stateSelect: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(stateId)
        out.writeString(stateName)
        out.writeString(stateIcon)
        out.writeInt(stateSelect)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaziFilterItem> = object : Parcelable.Creator<DaziFilterItem> {
            override fun createFromParcel(parcel: Parcel): DaziFilterItem {
                return DaziFilterItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<DaziFilterItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    //切换选中、非选中状态
    fun toggleSelected() {
        // Any value other than 1 counts as unselected and becomes 1, so 2 turns into 1, while 1
        // turns into 0.
        stateSelect = if (stateSelect == 1) 0 else 1
    }
}
