/*
 * Parcels a search result made of InfoListBean items and a placeholder string. writeToParcel
 * writes the item count, then each item, then the placeholder, and CREATOR must read them back in
 * exactly that order because the parcel holds no offsets.
 */
package com.zalvotec.who.voiceroom.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class AudioRoomSearchBean(
    val infoList: MutableList<InfoListBean>,
    val placeholder: String
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AudioRoomSearchBean> = object : Parcelable.Creator<AudioRoomSearchBean> {
            override fun createFromParcel(parcel: Parcel): AudioRoomSearchBean {
                // Item count followed by the items, without per-item null markers
                val size = parcel.readInt()
                val infoList = ArrayList<InfoListBean>(size)
                for (i in 0 until size) {
                    infoList.add(InfoListBean.CREATOR.createFromParcel(parcel))
                }
                // readString()!! throws if the placeholder was written as null, and it can only be
                // read after every item has been consumed.
                return AudioRoomSearchBean(
                    infoList,
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<AudioRoomSearchBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items because createFromParcel sizes its loop from it; an
        // empty list writes just 0 and reads back as an empty list.
        parcel.writeInt(infoList.size)
        for (item in infoList) {
            // Each item writes its own fields, so InfoListBean.CREATOR must consume exactly what
            // this call writes or the placeholder read will be misaligned.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(placeholder)
    }

    override fun describeContents(): Int = 0
}
