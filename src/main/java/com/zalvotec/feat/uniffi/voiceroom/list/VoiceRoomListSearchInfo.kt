/*
 * Holds search result items and a placeholder string, both nullable.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
@Description 房间列表搜索房间信息
 */
@Keep
data class VoiceRoomListSearchInfo (
    var infoList: List<VoicesRoomListSearchInfoItem>?,
    var placeholder: String?
) {
    /**
     * Empty companion lets extension functions be called on the class name.
     */
    companion object
}
