/*
 * Room data with defaults on every field; @Keep stops shrinking from removing or renaming it.
 */
package com.zalvotec.who.nativegame.bean

import androidx.annotation.Keep

@Keep
data class FollowRoom(
    val type: Int = 0,

    val button: String = "",
    val status: String = "",

    val opt: String = "",

    val roomId: String = "",
    val gameType: String = "",

    val subType: String = ""
) {
    fun isOnline(): Boolean {
        // Only type 4 means online.
        return type == 4
    }
}
