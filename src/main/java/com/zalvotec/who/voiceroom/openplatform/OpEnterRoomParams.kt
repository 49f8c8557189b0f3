/*
 * Carries the optional room id for entering a room. It goes through a Parcel as a single string,
 * so a null roomId comes back as null.
 */
package com.zalvotec.who.voiceroom.openplatform

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import unnamed.ClassOnlyMarker

/**
 * 开平语聊房 — 进入房间参数
 */
@Keep
@StabilityInferred(parameters = 0)
@ClassOnlyMarker
data class OpEnterRoomParams(
    val roomId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
    }

    companion object CREATOR : Parcelable.Creator<OpEnterRoomParams> {
        /**
         * Reads the one string in the same order that writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): OpEnterRoomParams {
            return OpEnterRoomParams(roomId = parcel.readString())
        }

        override fun newArray(size: Int): Array<OpEnterRoomParams?> = arrayOfNulls(size)
    }
}
