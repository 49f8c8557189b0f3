/*
 * Holds a named group of products and writes it to an Android Parcel by hand. The nested Creator
 * reads the fields back in the same order that writeToParcel writes them. Parcel data carries no
 * field names, so both sides must change together.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ClassOnlyMarker

@Keep
@ClassOnlyMarker
data class ShopProductGroup(
    val productList: List<Product>? = null,
    val groupName: String = "",
) : Parcelable {

    // Parcel layout: presence flag (0/1), then size and items, then groupName
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val productList = productList
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so the
        // reader can tell null from empty.
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productList.size)
            for (product in productList) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(groupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShopProductGroup> {
        override fun createFromParcel(parcel: Parcel): ShopProductGroup {
            val productList: ArrayList<Product>?
            if (parcel.readInt() == 0) {
                productList = null
            } else {
                val size = parcel.readInt()
                productList = ArrayList(size)
                repeat(size) {
                    productList.add(Product.CREATOR.createFromParcel(parcel))
                }
            }
            // groupName is read last because it is written last, after every product has been
            // consumed.
            return ShopProductGroup(productList, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShopProductGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopProductGroup> = Creator()
    }
}
