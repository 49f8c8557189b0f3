/*
 * Wraps a nullable list of follow-window items; equality compares the items element by element.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
@Description 房间列表跟关注 listItem
 */
@Keep
data class VoiceRoomListFollowWindowInfo (
    var followList: List<VoiceRoomListFollowWindowInfoItem>?
) {
    companion object
}
