/*
 * Holds one rule's id, text, selection value, plate-loading flag and list position, and passes it
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order: two strings, then each nullable Int as a 0/1 presence flag
 * followed by its value only when present, then position.
 */
package com.zalvotec.who.voiceroom.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ClassOnlyMarker

@ClassOnlyMarker
@Keep
data class RulesBean(
    val ruleId: String?,
    val ruleText: String?,
    var selected: Int?,
    val isLoadPlates: Int?,//是否加载盘面信息
    var position: Int = -1
) : Parcelable {

    class Creator : Parcelable.Creator<RulesBean> {
        override fun createFromParcel(parcel: Parcel): RulesBean {
            // Reads fields in the order writeToParcel wrote them, so selected = 3 arrives as 1
            // then 3, while a null arrives as a lone 0.
            return RulesBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<RulesBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RulesBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ruleId)
        out.writeString(ruleText)
        // The presence flag lets null survive the round trip, which a bare Int could not carry.
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(selected!!)
        }
        if (isLoadPlates == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isLoadPlates!!)
        }
        out.writeInt(position)
    }
}
