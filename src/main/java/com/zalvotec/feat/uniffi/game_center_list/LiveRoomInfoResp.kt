/*
 * Wraps an optional LiveRoomInfo with an integer code and a non-null message string.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class LiveRoomInfoResp(
    var code: Int,
    var msg: String,
    var data: LiveRoomInfo?
) {
    companion object {
    }
}
