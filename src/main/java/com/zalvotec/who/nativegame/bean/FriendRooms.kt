/*
 * A nullable list of FriendRoom entries with nullable moreOpt and pageName.
 */
package com.zalvotec.who.nativegame.bean

import androidx.annotation.Keep

@Keep
data class FriendRooms(
    val list: List<FriendRoom>?=null,
    val moreOpt: String?=null,
    val pageName: String?=null

)
