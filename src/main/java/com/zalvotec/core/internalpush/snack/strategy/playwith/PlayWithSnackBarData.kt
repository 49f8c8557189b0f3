/*
 * Holds the data for a snack bar that shows a user with head decorations, a label, a title, a
 * button and a jump target, and passes it between components as a Parcelable. getAllHeadDressList
 * builds the list of decorations to render. It puts at most one relation entry, dynamic or static,
 * ahead of the regular decorations, and shouldShowDynamicRelation decides which kind to use.
 * writeToParcel and PlayWithSnackBarDataCreator.createFromParcel must stay in lock-step, because
 * the creator reads fields in exactly the order they are written. Each nullable collection is
 * preceded by a presence flag and a size.
 */
package com.zalvotec.core.internalpush.snack.strategy.playwith

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import unnamed.AppInfoSpManager
import unnamed.ClassOnlyMarker

@Keep
@ClassOnlyMarker
data class PlayWithSnackBarData(
        val username: String = "",
        val iconImg: String = "",
        val userId: String = "",
        val headDressList: List<HeadDressBean>? = null,
        val relationIcon: String? = null,
        val dynamicRelationIcon: String? = null, // 动态的关系装扮
        val label: String = "",
        val labelColor: String = "",
        val labelBackgroundColor: String = "",
        val title: String = "",
        val button: String = "",
        val jumpUrl: String = "",
        val defaultCheck: Int = 0,
        val showTime: Int = 0,
        val businessScene: String = "",
        val exposureParam: HashMap<String, String>? = null,
        var clickOrigin: Int = 0,
        var titleColor: Int = 0,
        var backgroundColor: Int = 0,
        var type: String = ""
) : Parcelable {


    /**
     * Builds a new list on each call, and the relation entry always goes first when one is
     * present. For example, dynamicRelationIcon "a" on a device not flagged low, with a
     * headDressList of two beans, gives three entries with the new bean first. relationIcon is
     * ignored whenever the dynamic entry is chosen.
     */
    fun getAllHeadDressList(): List<HeadDressBean> {
        //获取包含了关系标签的完整的装扮列表
        val allHeadDressList = mutableListOf<HeadDressBean>()

        // 处理动态关系装扮
        if (shouldShowDynamicRelation()) {
            // 创建一个临时的HeadDressBean来表示动态关系装扮
            val dynamicRelationDressBean = HeadDressBean()
            dynamicRelationDressBean.setDressUrl(dynamicRelationIcon)
            dynamicRelationDressBean.setUrlType(1) // 动态资源类型
            dynamicRelationDressBean.setDressSort(-10000) // 设置一个特殊的排序值
            allHeadDressList.add(dynamicRelationDressBean)
        } else if (!relationIcon.isNullOrEmpty()) {
            // 如果不显示动态装扮，则显示静态关系标签
            val staticRelationDressBean = HeadDressBean()
            staticRelationDressBean.setDressUrl(relationIcon)
            staticRelationDressBean.setUrlType(0) // 静态资源类型
            staticRelationDressBean.setDressSort(-10000)
            allHeadDressList.add(staticRelationDressBean)
        }

        // 添加普通装扮
        if (!headDressList.isNullOrEmpty()) {
            // The beans are added by reference, so the returned list shares its HeadDressBean
            // instances with this object.
            allHeadDressList.addAll(headDressList)
        }

        return allHeadDressList
    }

    fun isPlayWithSnackBar(): Boolean {
        // Returns true only for exactly "2019". An empty or different type gives false.
        return TextUtils.equals(type, "2019")
    }

    /**
     * The dynamic icon must be non-null and non-empty, and the device must not be flagged low.
     * Otherwise getAllHeadDressList falls back to the static relationIcon.
     */
    fun shouldShowDynamicRelation(): Boolean {
        // 检查是否应该显示动态关系装扮
        return !TextUtils.isEmpty(dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. Adding, removing or reordering a field requires the
     * same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(iconImg)
        dest.writeString(userId)
        // 写入 headDressList
        if (headDressList == null) {
            // Writing 0 for null and 1 followed by the size otherwise keeps null distinct from an
            // empty list. An empty list writes 1 then 0, so it reads back as empty, not null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headDressList.size)
            // writeParcelable records each element's class, which is why the reader passes a class
            // loader.
            headDressList.forEach { dest.writeParcelable(it, flags) }
        }

        dest.writeString(relationIcon)
        dest.writeString(dynamicRelationIcon)
        dest.writeString(label)
        dest.writeString(labelColor)
        dest.writeString(labelBackgroundColor)
        dest.writeString(title)
        dest.writeString(button)
        dest.writeString(jumpUrl)
        dest.writeInt(defaultCheck)
        dest.writeInt(showTime)
        dest.writeString(businessScene)
        // 写入 exposureParam
        if (exposureParam == null) {
            // The map uses the same flag-then-size scheme, followed by alternating key and value
            // strings, one pair per entry.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exposureParam.size)
            exposureParam.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
        dest.writeInt(clickOrigin)
        dest.writeInt(titleColor)
        dest.writeInt(backgroundColor)
        dest.writeString(type)
    }

    /**
     * The fields read with !! were written from non-null properties. A parcel holding null in any
     * of those positions throws NullPointerException here.
     */
    class PlayWithSnackBarDataCreator : Parcelable.Creator<PlayWithSnackBarData> {
        override fun createFromParcel(source: Parcel): PlayWithSnackBarData {
            val username = source.readString()!!
            val iconImg = source.readString()!!
            val userId = source.readString()!!
            // 读取 headDressList
            val headDressList: List<HeadDressBean>?
            val headDressListExist = source.readInt()
            if (headDressListExist == 0) {
                headDressList = null
            } else {
                val size = source.readInt()
                // The list is typed nullable because readParcelable can return null. The unchecked
                // cast afterwards does not check the elements.
                val tempList = ArrayList<HeadDressBean?>(size)
                for (i in 0 until size) {
                    tempList.add(source.readParcelable(PlayWithSnackBarData::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                headDressList = tempList as List<HeadDressBean>
            }

            val relationIcon = source.readString()
            val dynamicRelationIcon = source.readString()
            val label = source.readString()!!
            val labelColor = source.readString()!!
            val labelBackgroundColor = source.readString()!!
            val title = source.readString()!!
            val button = source.readString()!!
            val jumpUrl = source.readString()!!
            val defaultCheck = source.readInt()
            val showTime = source.readInt()
            val businessScene = source.readString()!!
            // 读取 exposureParam
            val exposureParam: HashMap<String, String>?
            val exposureParamExist = source.readInt()
            if (exposureParamExist == 0) {
                exposureParam = null
            } else {
                val size = source.readInt()
                // Entries are read back pair by pair. A repeated key in the parcel keeps only the
                // last value read for it.
                val tempMap = HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    val key = source.readString()
                    val value = source.readString()
                    tempMap[key] = value
                }
                @Suppress("UNCHECKED_CAST")
                exposureParam = tempMap as HashMap<String, String>
            }
            val clickOrigin = source.readInt()
            val titleColor = source.readInt()
            val backgroundColor = source.readInt()
            val type = source.readString()!!

            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return PlayWithSnackBarData(username, iconImg, userId, headDressList, relationIcon,
                    dynamicRelationIcon, label, labelColor, labelBackgroundColor, title, button, jumpUrl,
                    defaultCheck, showTime, businessScene, exposureParam, clickOrigin, titleColor,
                    backgroundColor, type)
        }

        override fun newArray(size: Int): Array<PlayWithSnackBarData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayWithSnackBarData> = PlayWithSnackBarDataCreator()
    }

}
