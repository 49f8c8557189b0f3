/*
 * Pairs an integer code and message with a nullable list of RecommendedFriendRoom entries.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class RecommendedFriendRoomResp(
    var code: Int,
    var msg: String,
    var data: List<RecommendedFriendRoom>?,
) {
    companion object
}
