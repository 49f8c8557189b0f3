/*
 * Mutable record for a followed room: an Int type and six nullable strings, including the room id.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class FollowRoom(
    var type: Int,
    var button: String?,
    var status: String?,
    var opt: String?,
    var roomId: String?,
    var gameType: String?,
    var subType: String?
) {
    companion object {

    }
}
