/*
 * Carries an exchange offer with a countdown, a diamond count and an optional list of ShopProduct
 * items, and passes it through a Parcel. writeToParcel writes the scalar fields, then a presence
 * flag, then the list size and each product. ExchangeCreator reads the same sequence back and
 * hands each element to ShopProduct.CREATOR.
 */
package com.zalvotec.core.pay.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class Exchange(
    val title: String = "",
    val countdownTime: String = "",
    val diamondCount: Int = 0,
    val shopProductList: MutableList<ShopProduct>? = null
) : Parcelable {

    // countdownTime is in seconds; 0 when it is not a number
    val outTime: Long
        get() = try {
            // Turns the relative countdown into an absolute epoch-millisecond deadline. For
            // example, countdownTime "90" gives now + 90000.
            System.currentTimeMillis() + countdownTime.toInt() * 1000
        } catch (e: Exception) {
            0
        }

    override fun toString(): String {
        return "Exchange(title='$title', countdownTime='$countdownTime', diamondCount=$diamondCount, shopProductList=$shopProductList)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(countdownTime)
        out.writeInt(diamondCount)
        // The 0/1 flag keeps null distinct from an empty list, which is written as 1 followed by
        // size 0.
        if (shopProductList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(shopProductList.size)
            for (shopProduct in shopProductList) {
                shopProduct.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Exchange> = ExchangeCreator()
    }

    class ExchangeCreator : Parcelable.Creator<Exchange> {
        override fun createFromParcel(parcel: Parcel) : Exchange {
            return Exchange(
                title = parcel.readString()!!,
                countdownTime = parcel.readString()!!,
                diamondCount = parcel.readInt(),
                shopProductList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    // Each element uses exactly the bytes one ShopProduct.writeToParcel wrote, so
                    // the loop must run count times to leave the parcel positioned correctly.
                    ArrayList<ShopProduct>(count).apply {
                        repeat(count) {
                            this.add(ShopProduct.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int) : kotlin.Array<Exchange?> {
            return arrayOfNulls(size)
        }
    }
}
