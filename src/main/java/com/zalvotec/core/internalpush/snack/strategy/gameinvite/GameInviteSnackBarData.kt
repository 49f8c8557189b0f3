/*
 * Packs game invite snack bar data into an Android Parcel and rebuilds it from one. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so adding or reordering a field means changing both together. Nullable Ints and the user
 * list are preceded by an int flag: 1 when present, 0 when null. Strings rely on
 * writeString/readString to carry null. Each nested User is written inline by its own
 * writeToParcel and read back through User.CREATOR.
 */
package com.zalvotec.core.internalpush.snack.strategy.gameinvite

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 游戏邀请弹窗data
 */
@Keep
data class GameInviteSnackBarData(var duration: Int?,//展示时长
                                  var title: String?,//标题
                                  var jumpUrl: String?,//跳转的url
                                  var roomId: String?,//推送来的房间Id
                                  var gameTypeId: Int?,//游戏类型Id
                                  var users: MutableList<GameInviteSnackBarData.User>?//用户列表
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null), mirroring writeToParcel
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() != 0) {
                // This count was written just after the flag; for a list of 3 the loop reads three
                // iconImg/gender string pairs.
                val size = source.readInt()
                ArrayList<GameInviteSnackBarData.User>(size).apply {
                    var i = 0
                    while (i != size) {
                        add(GameInviteSnackBarData.User.CREATOR.createFromParcel(source))
                        i++
                    }
                }
            } else {
                null
            }
    )

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (duration != null) {
            writeInt(1)
            // A mutable property is not smart-cast after the null check, hence the !!.
            writeInt(duration!!)
        } else {
            writeInt(0)
        }
        writeString(title)
        writeString(jumpUrl)
        writeString(roomId)

        if (gameTypeId != null) {
            writeInt(1)
            writeInt(gameTypeId!!)
        } else {
            writeInt(0)
        }
        if (users != null) {
            writeInt(1)
            // The size goes before the items so the reader knows how many User records follow.
            writeInt(users!!.size)
            for (u in users!!) {
                u.writeToParcel(this, flags)
            }
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameInviteSnackBarData> = object : Parcelable.Creator<GameInviteSnackBarData> {
            override fun createFromParcel(source: Parcel): GameInviteSnackBarData =
                    GameInviteSnackBarData(source)

            override fun newArray(size: Int): Array<GameInviteSnackBarData?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class User(var iconImg: String?, var gender: String?) : Parcelable {
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString()
        )

        override fun describeContents() = 0

        /**
         * No presence flag is written here; the order must match the User Parcel constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(iconImg)
            writeString(gender)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                override fun createFromParcel(source: Parcel): User =
                        User(source)

                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }
    }
}
