/*
 * Carries a response code, message and nullable RecommentUser payload.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class RecommentUserResp(
    var code: Int,
    var msg: String,
    var data: RecommentUser?
) {
    companion object {}
}
