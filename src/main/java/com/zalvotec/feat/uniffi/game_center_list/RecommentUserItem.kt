/*
 * Describes one user entry with profile, distance, room, head dress and follow-jump details.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep
import com.zalvotec.core.uniffi.common.HeadDressInfo

/**
 * Only roomId is non-nullable, so every instance must be built with a room id string.
 */
@Keep
data class RecommentUserItem(
    var uid: String?,
    var username: String?,
    var iconImg: String?,
    var distance: String?,
    var roomId: String,
    var roomType: String?,
    var roomName: String?,
    var icon: String?,
    var buttonName: String?,
    var pageName: String?,
    var headDressList: List<HeadDressInfo>?,
    var followGameJumpUrl: String?,
) {
    companion object
}
