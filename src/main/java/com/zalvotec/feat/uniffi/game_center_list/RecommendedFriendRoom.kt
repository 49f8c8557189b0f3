/*
 * Groups a user's uid, name, icon, optional FollowRoom and intimacy icon with a required
 * hadExposed flag.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class RecommendedFriendRoom(
    var uid: String?,
    var username: String?,
    var iconImg: String?,
    var followRoom: FollowRoom?,
    var intimacyIcon: String?,
    var hadExposed: Boolean,
) {
    companion object
}
