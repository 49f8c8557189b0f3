/*
 * Describes a room by id, room uid and background URL, and implements Parcelable so Android can
 * pass it as a parcel, writing and reading the fields in one fixed order.
 */
package com.zalvotec.who.voiceroom.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Room constructor(
        val roomId: String = "",
        val roomUid: String? = "",
        val backGroundUrl: String? = ""
) : Parcelable {
    /**
     * The string template turns a null read into the text "null", keeping roomId non-null.
     */
    constructor(parcel: Parcel) : this(
            "${parcel.readString()}", parcel.readString(), parcel.readString()) {
    }

    // Equal only to instances of exactly this class, not subclasses
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Room

        if (roomId != other.roomId) return false
        if (roomUid != other.roomUid) return false
        if (backGroundUrl != other.backGroundUrl) return false

        return true
    }

    /**
     * The write order must match the constructor's read order, or the fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.roomId)
        parcel.writeString(this.roomUid)
        parcel.writeString(this.backGroundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR field to rebuild Room instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
