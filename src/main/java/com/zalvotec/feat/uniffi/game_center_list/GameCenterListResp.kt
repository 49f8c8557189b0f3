package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

/**
 * Response envelope of get_game_center_list: code, msg, then the optional list in data.
 */
@Keep
data class GameCenterListResp(
    var code: Int,
    var msg: String,
    var data: GameCenterList?
) {
    companion object {}
}
