/*
 * Places an optional list of VoiceItem at an integer row, tagged with an integer type.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class LiveRoomInfoItem(
    var voiceList: List<VoiceItem>?,
    var row: Int,
    var type: Int
) {
    companion object {
    }
}
