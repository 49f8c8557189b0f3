package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Defaults to empty text and link when a value is absent.
 */
@Keep
data class ReplaceLink(
    val text: String = "",// 替换文本
    val link: String = "",// 替换链接
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<ReplaceLink> {
        override fun createFromParcel(parcel: Parcel): ReplaceLink = ReplaceLink(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ReplaceLink?> = arrayOfNulls(size)
    }
}
