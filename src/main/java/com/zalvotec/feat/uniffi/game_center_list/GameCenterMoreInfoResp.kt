/*
 * Response envelope: code, msg and an optional GameCenterMoreInfo payload.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class GameCenterMoreInfoResp(
    var code: Int,
    var msg: String,
    var data: GameCenterMoreInfo?
) {
    companion object {}
}
