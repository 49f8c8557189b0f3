/*
 * Holds one dynamic render item and moves it through an Android Parcel by hand. Each nullable Int
 * is preceded by a presence flag, and both strings are written directly. The creator reads the
 * values back in the same order they were written.
 */
package com.zalvotec.core.gift.core.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DynamicBean(val fireworksDynamicIndex: Int?, val textDynamicIndex: Int?, val image: String?, val text: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null index writes only 0. A set index writes 1 and then the value, so null and 5
        // produce 0, 1, 5.
        if (fireworksDynamicIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fireworksDynamicIndex)
        }
        if (textDynamicIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textDynamicIndex)
        }
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    public class DynamicBeanCreator : Parcelable.Creator<DynamicBean> {
        override fun createFromParcel(parcel: Parcel): DynamicBean {
            // Kotlin evaluates these arguments left to right, which keeps the reads in write
            // order. takeIf skips the value read when the flag is 0.
            return DynamicBean(
                parcel.readInt().takeIf { it != 0 }?.run {
                    parcel.readInt()
                },
                parcel.readInt().takeIf { it != 0 }?.run {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DynamicBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DynamicBean> = DynamicBeanCreator()
    }
}
