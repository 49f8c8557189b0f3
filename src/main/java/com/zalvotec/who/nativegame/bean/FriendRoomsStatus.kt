/*
 * Holds a nullable moreOpt and an integer display flag.
 */
package com.zalvotec.who.nativegame.bean

import androidx.annotation.Keep

@Keep
data class FriendRoomsStatus(
    val moreOpt: String?=null,
    val showFriendRoom: Int = 0

) {
    fun isShowFriendRoom(): Boolean {
        // Only 1 gives true; default 0 gives false.
        return showFriendRoom == 1
    }
}
