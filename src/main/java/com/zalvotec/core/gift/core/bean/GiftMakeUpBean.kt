/*
 * Carries one gift's display and cost data and implements Parcelable by hand so it can travel
 * inside an Android Parcel. writeToParcel and createFromParcel must handle the fields in the same
 * order. Each nullable Int and the award list are preceded by a presence flag: 0 means null, 1
 * means a value follows.
 */
package com.zalvotec.core.gift.core.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 礼物构造包含跟礼物相关的所有信息
 */
@Keep
data class GiftMakeUpBean(
        val fireworksDynamicIndex: Int?,
        val textDynamicIndex: Int?,
        val giftId: Int?,
        val name: String?,
        val icon: String?,
        val showImage: String?,
        val cost: GiftInfoBean.GiftListBean.CostBean?,
        val recvAwardBag: List<GiftInfoBean.GiftListBean.RecvAwardBagBean>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GiftMakeUpBean> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them; reordering either side
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): GiftMakeUpBean {
            // For each nullable Int the flag is read first, then the value only if the flag is
            // non-zero. For example, giftId 7 arrives as 1 then 7, and a null giftId arrives as a
            // single 0.
            return GiftMakeUpBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(GiftMakeUpBean::class.java.classLoader),
                    if (parcel.readInt() == 0) null else ArrayList<GiftInfoBean.GiftListBean.RecvAwardBagBean>().apply {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(parcel.readParcelable(GiftMakeUpBean::class.java.classLoader)!!)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<GiftMakeUpBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (fireworksDynamicIndex == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(fireworksDynamicIndex)
        }
        if (textDynamicIndex == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(textDynamicIndex)
        }
        if (giftId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(giftId)
        }
        out.writeString(name)
        out.writeString(icon)
        out.writeString(showImage)
        // The cost object is written as its own parcelable and read back with this class's class
        // loader.
        out.writeParcelable(cost, flags)
        // The list is written as a flag, then its size, then each element. For example, two awards
        // become 1, 2, award, award.
        if (recvAwardBag == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(recvAwardBag.size)
            recvAwardBag.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }
}
