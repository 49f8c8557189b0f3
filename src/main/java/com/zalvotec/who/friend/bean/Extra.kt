/*
 * Wraps one optional Placeholder and parcels it behind a 0/1 presence int. Creator checks that int
 * before it reads anything more. It rebuilds the Placeholder through kotlinx.parcelize's
 * parcelableCreator, which finds that type's creator from the reified type argument.
 */
package com.zalvotec.who.friend.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class Extra(val noGameQuotes: Placeholder?) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * For null, only a 0 is written. The reader sees 0 and reads no Placeholder bytes, so the
     * fields that follow stay aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (noGameQuotes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            noGameQuotes!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            val placeholder = parcel.readInt()
            var noGameQuotes = if (placeholder == 0) {
                null
            } else {
                // This runs only when the flag is nonzero and reads exactly what
                // Placeholder.writeToParcel wrote.
                parcelableCreator<Placeholder>().createFromParcel(parcel)
            }
            return Extra(noGameQuotes)
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = Extra.Creator()
    }
}
