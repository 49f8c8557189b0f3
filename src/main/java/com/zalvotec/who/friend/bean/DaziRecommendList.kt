/*
 * Carries a list of recommendations, a state code and a guide URL through a Parcel. writeToParcel
 * writes a 0/1 presence int, then the count and each DaziRecommendInfo in its own parcel form,
 * then the state and URL. Creator reads them back in the same order and hands each item to
 * DaziRecommendInfo.CREATOR.
 */
package com.zalvotec.who.friend.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DaziRecommendList(
    val recommends: List<DaziRecommendInfo>?,
    val recommendState: Int,
    val guideUrl: String? = ""
) : Parcelable {


    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then a size of 0, so the reader
        // rebuilds an empty list, not null.
        if (recommends == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommends.size)
            for (i in recommends!!.indices) {
                recommends[i].writeToParcel(dest, flags)
            }
        }
        dest.writeInt(recommendState)
        // writeString and readString keep a null guideUrl as null.
        dest.writeString(guideUrl)
    }

    class Creator : Parcelable.Creator<DaziRecommendList> {
        override fun createFromParcel(parcel: Parcel): DaziRecommendList {
            var recommends: ArrayList<DaziRecommendInfo>? = null
            val recommendNull = parcel.readInt()

            // The count is read only after a nonzero flag. Reading it unconditionally would shift
            // every later field.
            if (recommendNull != 0) {
                val size = parcel.readInt()
                recommends = ArrayList(size)
                for (i in 0 until size) {
                    recommends.add(DaziRecommendInfo.CREATOR.createFromParcel(parcel))
                }
            }
            val recommendState = parcel.readInt()
            val guideUrl = parcel.readString()
            return DaziRecommendList(recommends, recommendState, guideUrl)
        }

        override fun newArray(size: Int): Array<DaziRecommendList?> {
            return arrayOfNulls(size)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaziRecommendList> = DaziRecommendList.Creator()
    }
}
