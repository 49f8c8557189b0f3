/*
 * Carries fan club display data and writes it into an Android Parcel field by field. Creator
 * rebuilds the object by reading the fields back in exactly the same order. CREATOR exposes that
 * Creator through the static field the Parcelable framework looks for. Strings are written as they
 * are, while the two nullable Ints use a flag followed by a value, so the writer and the reader
 * must always be changed together.
 */
package com.zalvotec.who.voiceroom.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.ClassOnlyMarker

/**
 * 粉丝团信息
 */
@Keep
@ClassOnlyMarker
data class FansClubBean(
    val roomId: String?,
    val roomUid: String?,
    val iconImg: String?,
    val nickName: String?,
    val levelImg: String?,
    val state: Int?,
    val roomEntrance: String?,
    val backImg: String?,
    val descText: String?,
    val descFontColor: String?,
    val selected: Int?,
    val backImgSpecial: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of these writes is the wire format. Adding, removing or reordering a write
        // without the same change in createFromParcel shifts every later read.
        out.writeString(roomId)
        out.writeString(roomUid)
        out.writeString(iconImg)
        out.writeString(nickName)
        out.writeString(levelImg)
        // nullable ints are written as a presence flag followed by the value
        if (state == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(state)
        }
        out.writeString(roomEntrance)
        out.writeString(backImg)
        out.writeString(descText)
        out.writeString(descFontColor)
        if (selected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(selected)
        }
        out.writeString(backImgSpecial)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FansClubBean> {
        override fun createFromParcel(parcel: Parcel): FansClubBean {
            // Example: state = 3 is read as flag 1 and then the value 3. A null state leaves only
            // flag 0, so the next readString reads roomEntrance.
            return FansClubBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FansClubBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FansClubBean> = Creator()
    }


}
