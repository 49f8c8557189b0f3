/*
 * A friend's profile with an optional followed room; only hadExposed can change after
 * construction.
 */
package com.zalvotec.who.nativegame.bean

import androidx.annotation.Keep

@Keep
data class FriendRoom(
    val uid: String = "",
    val username: String = "",
    val iconImg: String = "",
    val followRoom: FollowRoom?=null,
    val intimacyIcon: String = "",
    var hadExposed: Boolean = false) {

}
