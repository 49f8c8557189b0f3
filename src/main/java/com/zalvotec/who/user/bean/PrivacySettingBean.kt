/*
 * Parcels a uid and an optional settings object by hand. writeToParcel writes the uid, then a 0/1
 * presence flag, then the settings' own fields. Creator reads them back in that order.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class PrivacySettingBean(val uid: String?, val settings: SettingDataBean?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        // A 0 flag makes createFromParcel return null settings without reading further, while 1
        // means the settings' fields follow.
        if (settings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            settings.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PrivacySettingBean> {
        /**
         * The settings are read only after a nonzero flag, using SettingDataBean's creator
         * obtained from parcelableCreator.
         */
        override fun createFromParcel(parcel: Parcel): PrivacySettingBean =
            PrivacySettingBean(
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<SettingDataBean>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<PrivacySettingBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivacySettingBean> = Creator()
    }
}
