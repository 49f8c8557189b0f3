/*
 * Product carries one sellable item between Android components by writing its fields to a Parcel
 * by hand and rebuilding them in createFromParcel. The nullable fields, the buy-way list and the
 * description, each start with a 0/1 presence flag, and the list also writes its size, so the
 * writer and the reader must keep the same field order. The derived properties read only the first
 * entry of productBuyWay, and fall back to 0 or null when the list is null or empty.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class Product(
        val singleLimit: Int = 0,
        val productListImage: String = "",
        val productBuyWay: List<ProductBuyWay>? = null,
        val productName: String = "",
        val productDesc: ProductDesc? = null,
        val productCode: Int = 0,
        val tabCode: Int = 0,
        val productType: String = "",
        val productSaleTab: String = ""
) : Parcelable {

    /**
     * Text form of payDiamondCount, so an absent buy way shows "0" rather than an empty string.
     */
    val diamondCount: String
        get() = (this.useBuyWay?.consumeCount ?: 0).toString()

    val payDiamondCount: Int
        get() = this.useBuyWay?.consumeCount ?: 0

    /**
     * Only index 0 is read; a null or empty productBuyWay gives null, which the two count
     * properties turn into 0.
     */
    val useBuyWay: ProductBuyWay?
        get() = if (productBuyWay != null && productBuyWay.isNotEmpty()) productBuyWay[0] else null

    val isDouDou: Boolean
        get() = TextUtils.equals(productType, "doudou")

    val isGold: Boolean
        get() = TextUtils.equals(productType, "gold")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.singleLimit)
        dest.writeString(this.productListImage)
        // Written as flag 0, or as flag 1 then size then each item; createFromParcel reads back
        // this exact sequence.
        if (productBuyWay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productBuyWay.size)
            for (item in productBuyWay) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.productName)
        if (productDesc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productDesc.writeToParcel(dest, flags)
        }

        dest.writeInt(this.productCode)
        dest.writeInt(this.tabCode)
        dest.writeString(this.productType)
        dest.writeString(this.productSaleTab)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val singleLimit = parcel.readInt()
            // A null string here throws NullPointerException instead of producing a Product.
            val productListImage = parcel.readString()!!

            val productBuyWayExit = parcel.readInt()
            val productBuyWay: MutableList<ProductBuyWay>?
            if (productBuyWayExit == 0) {
                productBuyWay = null
            } else {
                val size = parcel.readInt()
                // With size 2 the loop calls ProductBuyWay's creator twice, and each call reads an
                // int, a string and an int.
                productBuyWay = ArrayList(size)
                for (index in 0 until size) {
                    val productBuyWayItem = ProductBuyWay.CREATOR.createFromParcel(parcel)
                    productBuyWay.add(productBuyWayItem)
                }
            }

            val productName = parcel.readString()!!

            // Same presence flag as in writeToParcel: 0 means productDesc was null and nothing
            // else was written for it.
            val productDescExit = parcel.readInt()
            val productDesc: ProductDesc?
            if (productDescExit == 0) {
                productDesc = null
            } else {
                productDesc = ProductDesc.CREATOR.createFromParcel(parcel)
            }

            val productCode = parcel.readInt()
            val tabCode = parcel.readInt()
            val productType = parcel.readString()!!
            val productSaleTab = parcel.readString()!!


            return Product(
                    singleLimit = singleLimit,
                    productListImage = productListImage,
                    productBuyWay = productBuyWay,
                    productName = productName,
                    productDesc = productDesc,
                    productCode = productCode,
                    tabCode = tabCode,
                    productType = productType,
                    productSaleTab = productSaleTab)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
