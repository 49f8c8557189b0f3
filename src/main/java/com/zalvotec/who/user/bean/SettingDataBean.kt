package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcelable so the settings can travel in an Intent or Bundle.
 */
@Keep
data class SettingDataBean(
    val followRoom: String?,
    val onLineStatus: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(followRoom)
        dest.writeString(onLineStatus)
    }

    companion object CREATOR : Parcelable.Creator<SettingDataBean> {
        override fun createFromParcel(parcel: Parcel): SettingDataBean = SettingDataBean(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SettingDataBean?> = arrayOfNulls(size)
    }
}
