/*
 * Carries three nullable lists of gift render data and moves them through an Android Parcel by
 * hand. writeToParcel and DiyGiftBeanCreator.createFromParcel must handle the lists in the same
 * order: giftMakeUpList, then fireworksDynamicList, then textDynamicList. Each list is written as
 * a presence flag, a size, and then each element in its own parcel form. The element creators must
 * read exactly what the element writers wrote, or every later field goes out of step.
 */
package com.zalvotec.core.gift.core.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DiyGiftBean(
    val giftMakeUpList: List<GiftMakeUpBean>?,
    //自定义渲染-动态烟花
    val fireworksDynamicList: List<DynamicBean>?,
    //自定义渲染-动态文字
    val textDynamicList: List<DynamicBean>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only the flag 0. An empty list writes 1 and then 0, so it reads back
        // as an empty list rather than null.
        if (giftMakeUpList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, a two-element list is written as 1, 2, then element A's fields, then
            // element B's fields.
            out.writeInt(giftMakeUpList.size)
            for (e in giftMakeUpList) {
                e.writeToParcel(out, flags)
            }
        }
        if (fireworksDynamicList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fireworksDynamicList.size)
            for (e in fireworksDynamicList) {
                e.writeToParcel(out, flags)
            }
        }
        if (textDynamicList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textDynamicList.size)
            for (e in textDynamicList) {
                e.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class DiyGiftBeanCreator : Parcelable.Creator<DiyGiftBean> {
        override fun createFromParcel(parcel: Parcel): DiyGiftBean {
            val giftMakeUpList: List<GiftMakeUpBean>?
            val fireworksDynamicList: List<DynamicBean>?
            val textDynamicList: List<DynamicBean>?
            giftMakeUpList = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                // The ArrayList capacity comes from the size read from the parcel, and exactly
                // that many elements are read.
                ArrayList<GiftMakeUpBean>(len).apply {
                    for (i in 0 until len) {
                        add(GiftMakeUpBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            fireworksDynamicList = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                ArrayList<DynamicBean>(len).apply {
                    for (i in 0 until len) {
                        add(DynamicBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            textDynamicList = if (parcel.readInt() == 0) {
                null
            } else {
                val len = parcel.readInt()
                ArrayList<DynamicBean>(len).apply {
                    for (i in 0 until len) {
                        add(DynamicBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return DiyGiftBean(giftMakeUpList, fireworksDynamicList, textDynamicList)
        }

        override fun newArray(size: Int): Array<DiyGiftBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiyGiftBean> = DiyGiftBeanCreator()
    }
}
