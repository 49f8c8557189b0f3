/*
 * Holds optional live-room rows, an optional Extra payload, an integer type and a show flag.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class LiveRoomInfo(
    var type: Int,
    var list: List<LiveRoomInfoItem>?,
    var extra: Extra?,
    var show: Boolean
) {
    companion object {
    }
}
