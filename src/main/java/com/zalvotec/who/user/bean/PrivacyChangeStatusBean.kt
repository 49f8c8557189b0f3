/*
 * Holds three nullable strings and parcels them by hand, with the nested Creator reading them back
 * in write order.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PrivacyChangeStatusBean(val opt: String?, val title: String?, val text: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are positional, so opt, title, text must stay in the same order as the reads
     * in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(opt)
        out.writeString(title)
        out.writeString(text)
    }

    class Creator : Parcelable.Creator<PrivacyChangeStatusBean> {
        override fun createFromParcel(parcel: Parcel): PrivacyChangeStatusBean =
            PrivacyChangeStatusBean(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<PrivacyChangeStatusBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyChangeStatusBean> = Creator()
    }

}
