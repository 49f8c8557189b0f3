/*
 * Parcels a game as an int type followed by the name and icon strings, and Creator reads them back
 * in that order. DaziRecommendInfo embeds each game inline this way, after its own count.
 */
package com.zalvotec.who.friend.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Game(val gameType: Int, val gameName: String, val icon: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gameType)
        dest.writeString(gameName)
        dest.writeString(icon)
    }

    class Creator : Parcelable.Creator<Game> {
        override fun createFromParcel(parcel: Parcel): Game {
            var gameType = parcel.readInt()
            var gameName = parcel.readString()
            var icon = parcel.readString()
            // Both strings are non-null in the constructor, so a null at either position in the
            // parcel throws here.
            return Game(gameType, gameName!!, icon!!)
        }

        override fun newArray(size: Int): Array<Game?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = Game.Creator()
    }
}
