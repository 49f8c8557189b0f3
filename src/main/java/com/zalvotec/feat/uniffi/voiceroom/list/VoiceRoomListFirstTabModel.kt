/*
 * Holds one room-list tab as mutable fields; @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

/**
@Description 房间列表基础模型
 */
@Keep
data class VoiceRoomListFirstTabModel (
    var tabId: Int,
    var liveType: Int,
    var tabName: String?,
    var tabType: Int,
    var hasRedNotify: Int,
    var url: String?,
    var param: String?,
    var needRefresh: Int,
    var backImg: String?,
    var dynamicUrl: String?
) {
    companion object
}
