/*
 * Carries one anchor's live status: integer category and state codes, with nullable extension,
 * anchor uid and room id strings.
 */
package com.zalvotec.feat.uniffi.voiceroom.list

import androidx.annotation.Keep

@Keep
data class VoiceRoomLiveState(
    /**
     * 主播当前直播状态拓展值
     */
    var ext: String?,
    /**
     * 分类id
     */
    var gameTypeId: Int,
    /**
     * 主播uid
     */
    var roomUid: String?,
    /**
     * 直播状态
     */
    var state: Int,
    /**
     * 语音房间id
     */
    var roomId: String?
) {
    companion object
}
