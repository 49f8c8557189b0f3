/*
 * Carries fan club settings, including an optional list of RulesBean entries, and writes them into
 * a Parcel. Creator reads the same layout back, and CREATOR publishes it. The five strings come
 * first. The rules list follows, encoded as a null flag, then a count, then a null flag for each
 * element followed by that element's own parcel data.
 */
package com.zalvotec.who.voiceroom.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.ClassOnlyMarker

/**
 * 粉丝团设置
 */
@Keep
@ClassOnlyMarker
data class FansClubSettingBean(
    val levelImg: String?,
    val backImg: String?,
    val backImgSpecial: String?,
    val descText: String?,
    val descFontColor: String?,
    val rules: List<RulesBean?>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(levelImg)
        out.writeString(backImg)
        out.writeString(backImgSpecial)
        out.writeString(descText)
        out.writeString(descFontColor)
        // Example: rules = [a, null] writes 1, 2, 1, then a's fields, then 0. A null rules writes
        // only 0 and no count.
        if (rules==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(rules.size)
            rules.forEach {
                if (it ==null){
                    out.writeInt(0)
                }else{
                    out.writeInt(1)
                    it.writeToParcel(out,flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FansClubSettingBean> {
        override fun createFromParcel(parcel: Parcel): FansClubSettingBean {
            return FansClubSettingBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0)null else {
                    val size = parcel.readInt()
                    val ruleList = ArrayList<RulesBean?>(size)
                    for (i in 0 until size) {
                        // RulesBean.CREATOR must read exactly what RulesBean.writeToParcel wrote,
                        // or every following element and field is misread.
                        ruleList.add(if (parcel.readInt()==0) null else RulesBean.CREATOR.createFromParcel(parcel))
                    }
                    ruleList
                }
            )
        }

        override fun newArray(size: Int): Array<FansClubSettingBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FansClubSettingBean> = Creator()
    }


}
