/*
 * Mutable data class of fourteen properties, with equals, hashCode and copy generated from all of
 * them; only gameType, subType, roomId and roomName may be null.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class WbFollowRoomInfo (
    var uid: kotlin.String,
    var gameType: kotlin.String?,
    var subType: kotlin.String?,
    var gameName: kotlin.String,
    var subName: kotlin.String,
    var roomId: kotlin.String?,
    var roomName: kotlin.String?,
    var status: kotlin.String,
    var opt: kotlin.String,
    var followRoomType: kotlin.Long,
    var isFriend: kotlin.Long,
    var button: kotlin.String,
    var showFollowRoomInfo: kotlin.Long,
    var onlineCenterState: kotlin.Long
) {
    companion object
}
