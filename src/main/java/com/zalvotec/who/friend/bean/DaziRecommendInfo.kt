/*
 * Holds one recommended user and copies it field by field through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the nested Creator reads them back in that same order.
 * Before the optional games and extra, a 0/1 int records whether each one is present. Each Game
 * and Extra writes itself inline, and the reader rebuilds it through that type's CREATOR. The two
 * read-only properties and two checks turn the raw ints and gender string into flags.
 */
package com.zalvotec.who.friend.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DaziRecommendInfo(
    val uid: String,
    val recentImages: List<String>?,
    val gender: String,
    val iconImg: String,
    val games: List<Game>?,
    val online: Int,
    val recommendType: Int,
    val recommendDesc: String,
    val username: String,
    val extra: Extra?,
    val chatLabelImg: String?,
    var guideUrl: String? = ""
) : Parcelable {


    /**
     * Built from recommendType: 1 gives "cp", and any other value, such as 0 or 2, gives "dazi".
     */
    val sensorType: String
        get() = if (isCPType) "cp" else "dazi"

    val isCPType: Boolean
        get() = recommendType == 1

    /**
     * Only the exact lowercase string "f" counts, so "F" or "female" return false.
     */
    public fun isFemale(): Boolean {
        return "f" == gender
    }

    /**
     * Only the value 1 counts as online. 0, 2 or negative values all report offline.
     */
    public fun isOnline(): Boolean {
        return 1 == online
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so this order must match createFromParcel exactly. For
     * example, two games write 1 and then 2, followed by each Game's int and two strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        // writeStringList records null apart from an empty list, so createStringArrayList gives
        // null back rather than an empty list.
        dest.writeStringList(recentImages)
        dest.writeString(gender)
        dest.writeString(iconImg)
        if (games == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1)
            dest.writeInt(games!!.size)
            for (i in games!!.indices) {
                games!![i].writeToParcel(dest, flags)
            }
        }
        dest.writeInt(online)
        dest.writeInt(recommendType)
        dest.writeString(recommendDesc)
        dest.writeString(username)
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra!!.writeToParcel(dest, flags)
        }

        dest.writeString(chatLabelImg)
        dest.writeString(guideUrl)
    }

    class Creator : Parcelable.Creator<DaziRecommendInfo> {
        override fun createFromParcel(parcel: Parcel): DaziRecommendInfo {
            var uid = parcel.readString()
            var recentImages = parcel.createStringArrayList()
            var gender = parcel.readString()
            var iconImg = parcel.readString()
            var games: ArrayList<Game>? = null
            var hasGames = parcel.readInt()
            // Any nonzero flag means a count follows, then that many Game records, each read
            // through Game.CREATOR.
            if (hasGames != 0) {
                var size = parcel.readInt()
                games = ArrayList(size)
                for (i in 0 until size) {
                    games.add(Game.CREATOR.createFromParcel(parcel))
                }
            }
            var online = parcel.readInt()
            var recommendType = parcel.readInt()
            var recommendDesc = parcel.readString()
            var username = parcel.readString()
            var hasExtra = parcel.readInt()
            var extra = if (hasExtra == 0) {
                null
            } else {
                Extra.CREATOR.createFromParcel(parcel)
            }

            var chatLabelImg = parcel.readString()
            var guideUrl = parcel.readString()
            // The non-null String fields are asserted with !!, so a parcel holding null in any of
            // those places throws NullPointerException here.
            return DaziRecommendInfo(
                uid!!,
                recentImages,
                gender!!,
                iconImg!!,
                games,
                online,
                recommendType,
                recommendDesc!!,
                username!!,
                extra,
                chatLabelImg,
                guideUrl
            )
        }

        override fun newArray(size: Int): Array<DaziRecommendInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DaziRecommendInfo> = DaziRecommendInfo.Creator()
    }

}
