/*
 * Holds one list-page template as a Parcelable: a title and subtitle, an optional list of rooms,
 * plaza entrance fields, and two int type codes. The list is written as a presence flag, then a
 * size, then each element through Serializable. createFromParcel reads these back in exactly that
 * order before the fixed trailing fields.
 */
package com.zalvotec.who.voiceroom.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InfoListBean(
    //模板名
    val desc: String? = null,
    //模板副名
    val label: String? = null,
    //推荐列表
    var list: List<LiveRoomListBean.RoomListBean>? = null,
    //plaza 广场入口
    val roomEntrance: String? = null,
    //子标签 当roomEntrance=plaza时配合使用，用于广场详情接口取房间列表
    val subLabel: String? = null,
    //模板类型 0 广场入口 1 普通房间列表
    var type: Int = 0,
    //数据类型 1 推荐房间 2标识要展示关注容器
    var dataType: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoListBean> = object : Parcelable.Creator<InfoListBean> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): InfoListBean {
                val desc = source.readString()
                val label = source.readString()
                var list: MutableList<Any?>? = null
                // A 0 flag means the list was null, so no size is read and list stays null. A 1
                // flag with size 0 yields an empty list instead of null.
                if (source.readInt() != 0) {
                    val listSize = source.readInt()
                    list = ArrayList(listSize)
                    for (i in 0 until listSize) {
                        list.add(source.readSerializable())
                    }
                }
                val roomEntrance = source.readString()
                val subLabel = source.readString()
                val type = source.readInt()
                val dataType = source.readInt()
                // The unchecked cast relies on writeToParcel having written only RoomListBean
                // elements.
                return InfoListBean(desc, label, list as List<LiveRoomListBean.RoomListBean>?, roomEntrance, subLabel, type, dataType)
            }

            override fun newArray(size: Int): Array<InfoListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int = 0

    /**
     * True only when list is non-null and holds at least one element.
     */
    fun isNotEmpty() = !this.list.isNullOrEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(label)
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // list is a var, so it cannot be smart-cast and is read again with !!. For example,
            // two rooms write 1, then 2, then two Serializable entries.
            val listSize = list!!.size
            dest.writeInt(listSize)
            for (i in 0 until listSize) {
                dest.writeSerializable(list!![i])
            }
        }
        dest.writeString(roomEntrance)
        dest.writeString(subLabel)
        dest.writeInt(type)
        dest.writeInt(dataType)
    }
}
