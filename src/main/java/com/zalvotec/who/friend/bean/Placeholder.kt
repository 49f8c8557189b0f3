package com.zalvotec.who.friend.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 占位，预留字段
 */
@Keep
data class Placeholder(
    /**
     * 图片
     */
    val imageUrl: String,
    /**
     * 描述文案
     */
    val desc: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<Placeholder> {
        override fun createFromParcel(parcel: Parcel): Placeholder = Placeholder(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Placeholder?> = arrayOfNulls(size)
    }
}
