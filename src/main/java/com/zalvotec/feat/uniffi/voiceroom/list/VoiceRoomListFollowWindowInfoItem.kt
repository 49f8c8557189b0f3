/*
 * One follow-window row of three nullable strings, compared by value as a data class.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
@Description 房间列表关注窗口列表项
 */
@Keep
data class VoiceRoomListFollowWindowInfoItem (
    var img: String?,
    var title: String?,
    var nickName: String?
) {
    companion object
}
