/*
 * Carries one letter message's sender, recipient, room, content, send time and flags, and makes it
 * Parcelable so Android can flatten and rebuild it. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in that same order. CREATOR hands parcels to
 * that constructor.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LetterInfo(
        var act: String? = null,
        var roomId: String? = null,
        var fromUid: String? = null,
        var fromUserName: String? = null,
        var toUid: String? = null,
        var toUserName: String? = null,
        var content: String? = null,
        /**
         * 发送时间
         */
        var sendTime: Long? = null,
        var type: String? = "0",
        var messageId: String? = null,
        /**
         * 好友标志
         */
        var friendFlag: Int = 0,
        var opBy: String? = null,
        var contentType: String? = null,
        var sessionUid: String? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: a swapped or missing read shifts every later field.
     * sendTime uses readValue, so a null written value comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(act)
        parcel.writeString(roomId)
        parcel.writeString(fromUid)
        parcel.writeString(fromUserName)
        parcel.writeString(toUid)
        parcel.writeString(toUserName)
        parcel.writeString(content)
        // writeValue tags the value with its type, so a null sendTime survives the round trip
        // without a sentinel number; it pairs with readValue in the constructor.
        parcel.writeValue(sendTime)
        parcel.writeString(type)
        parcel.writeString(messageId)
        // friendFlag is a non-null Int, so it is written raw and read back with readInt.
        parcel.writeInt(friendFlag)
        parcel.writeString(opBy)
        parcel.writeString(contentType)
        parcel.writeString(sessionUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static field named CREATOR, so the companion must
     * keep this name. newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LetterInfo> {
        override fun createFromParcel(parcel: Parcel): LetterInfo {
            return LetterInfo(parcel)
        }

        override fun newArray(size: Int): Array<LetterInfo?> {
            return arrayOfNulls(size)
        }
    }

}
