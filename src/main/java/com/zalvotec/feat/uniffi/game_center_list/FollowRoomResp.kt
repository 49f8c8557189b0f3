/*
 * Response wrapper: an Int code, a non-null message and a FollowRoom that may be null.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class FollowRoomResp(
    var code: Int,
    var msg: String,
    var data: FollowRoom?
) {
    companion object {

    }
}
