/*
 * Carries follow and recommend lists as nullable strings beside two Int fields.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
@Description 房间列表关注Tabid
 */
@Keep
data class VoiceRoomListFollowInfo (
    var followList: String?,
    var recommendList: String?,
    var followRoomStatus: Int,
    var hasMore: Int
) {
    companion object
}
