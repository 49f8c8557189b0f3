/*
 * Holds plate images, description text and colour, a club id, and mutable selection state as a
 * hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because Parcel values are read back by position and not by name.
 */
package com.zalvotec.who.voiceroom.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HighLevelPlateBean(
    val levelImg: String? = null,
    val backImg: String? = null,
    val backImgSpecial: String? = null,
    val descText: String? = null,
    val descFontColor: String? = null,
    //俱乐部id
    val clubId: String? = null,
    //是否被选中
    var selected: Int? = null,
    //当前选中被选中的服饰rule_id
    var ruleId: String? = null,
    //位置
    var position: Int = -1,
    //刷新模式
    var refreshMode: Int = -1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighLevelPlateBean> = object : Parcelable.Creator<HighLevelPlateBean> {
            override fun createFromParcel(source: Parcel): HighLevelPlateBean {
                // The nullable selected value is read as a flag int first, and then as its value
                // only when the flag is nonzero. Kotlin evaluates arguments left to right, so the
                // two readInt calls run in that order.
                return HighLevelPlateBean(source.readString(), source.readString(), source.readString(),
                        source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else source.readInt(),
                        source.readString(), source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<HighLevelPlateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.levelImg)
        dest.writeString(this.backImg)
        dest.writeString(this.backImgSpecial)
        dest.writeString(this.descText)
        dest.writeString(this.descFontColor)
        dest.writeString(this.clubId)
        // A null selected writes only 0, and any other value writes 1 and then the value. For
        // example, selected=3 writes 1 then 3. A reader that saw 0 must not read a second int, or
        // ruleId and every field after it would shift.
        dest.writeInt(if(selected == null) 0 else 1)
        selected?.let {
            dest.writeInt(it)
        }
        dest.writeString(this.ruleId)
        dest.writeInt(this.position)
        dest.writeInt(this.refreshMode)
    }
}
