/*
 * ProductBuyWayList wraps an optional list of BuyWay entries and parcels it by hand with the same
 * flag, size and items layout that Product uses for its own list. Items are written through each
 * element's writeToParcel and read back through the creator that parcelableCreator supplies for
 * BuyWay, so the two must agree on the element layout.
 */
package com.zalvotec.who.user.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

@Keep
data class ProductBuyWayList(val buyWayList: List<BuyWay>? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.buyWayList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must come before the items so the reader knows how many creator calls to
            // make; an empty list writes 1 then 0.
            dest.writeInt(buyWayList.size)
            for(index in buyWayList) {
                index.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductBuyWayList> {
        override fun createFromParcel(parcel: Parcel): ProductBuyWayList {
            // readInt()返回0：字段为空，1：字段不为空，需要读取具体字段
            val buyWayListExit = parcel.readInt()
            val buyWayList: MutableList<BuyWay>?
            if (buyWayListExit == 0){
                buyWayList = null
            }else{
                val listSize = parcel.readInt()
                buyWayList = ArrayList(listSize)
                for(index in 0 until listSize) {
                    // parcelableCreator supplies BuyWay's Parcelable.Creator, which is called once
                    // per stored element and reads fields in the order BuyWay wrote them.
                    val readBuyWay = parcelableCreator<BuyWay>().createFromParcel(parcel)
                    buyWayList.add(readBuyWay)
                }
            }

            return ProductBuyWayList(
                    buyWayList = buyWayList)
        }

        override fun newArray(size: Int): Array<ProductBuyWayList?> {
            return arrayOfNulls(size)
        }
    }
}
