/*
 * Bundles an optional tag id and level limit into a Parcelable. Both are written and read as
 * nullable strings, tagId before levelLimit, so reordering either side alone would swap the two
 * values.
 */
package com.zalvotec.who.voiceroom.openplatform

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class OpCreateRoomParams(
    val tagId: String? = null,
    // 等级限制
    val levelLimit: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tagId)
        out.writeString(levelLimit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpCreateRoomParams> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<OpCreateRoomParams> {
        override fun createFromParcel(source: Parcel): OpCreateRoomParams {
            return OpCreateRoomParams(
                tagId = source.readString(),
                levelLimit = source.readString()
            )
        }

        /**
         * Returns an array of the requested size holding only nulls, which the Parcel machinery
         * fills in.
         */
        override fun newArray(size: Int): Array<OpCreateRoomParams?> = arrayOfNulls(size)
    }
}
