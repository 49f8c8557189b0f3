/*
 * Holds an integer code, a message and a nullable RVoid payload; @Keep stops shrinking from
 * removing it.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep
import com.zalvotec.core.uniffi.common.RVoid

@Keep
data class RVoidResp(
    var code: Int,
    var msg: String,
    var data: RVoid?,
) {
    companion object
}
