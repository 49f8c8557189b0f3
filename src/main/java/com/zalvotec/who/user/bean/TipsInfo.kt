/*
 * Carries tip text plus optional replacement links and writes them to an Android Parcel by hand.
 * The nested Creator must read them in the same order: tipsContent, then the presence flag, the
 * size and each link.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ClassOnlyMarker
import kotlinx.parcelize.parcelableCreator

@Keep
@ClassOnlyMarker
data class TipsInfo(
    val tipsContent: String = "",
    val replaceLinkList: List<ReplaceLink>? = null,
) : Parcelable {

    // Parcel layout: tipsContent, then presence flag (0/1), then size and items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tipsContent)
        val replaceLinkList = replaceLinkList
        if (replaceLinkList == null) {
            parcel.writeInt(0)
            // Returning here writes nothing after the 0 flag, which matches the reader: it stops
            // once it sees 0.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(replaceLinkList.size)
        for (link in replaceLinkList) {
            link.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TipsInfo> {
        override fun createFromParcel(parcel: Parcel): TipsInfo {
            val tipsContent = parcel.readString()
            val replaceLinkList: ArrayList<ReplaceLink>?
            if (parcel.readInt() == 0) {
                replaceLinkList = null
            } else {
                val size = parcel.readInt()
                replaceLinkList = ArrayList(size)
                repeat(size) {
                    // Each link is read through parcelableCreator, which finds ReplaceLink's
                    // CREATOR. For example, size 2 reads exactly two links.
                    replaceLinkList.add(parcelableCreator<ReplaceLink>().createFromParcel(parcel))
                }
            }
            // tipsContent!! throws if the parcel holds a null string. writeToParcel always writes
            // the non-null field here.
            return TipsInfo(tipsContent!!, replaceLinkList)
        }

        override fun newArray(size: Int): Array<TipsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipsInfo> = Creator()
    }
}
