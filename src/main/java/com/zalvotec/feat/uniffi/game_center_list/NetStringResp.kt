/*
 * Holds a response made of an integer code, an optional message and an optional string payload.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
 data class NetStringResp(
    
    var `code`:Int,
    var `msg`:String?,
    var `data`:String?,
) {
    companion object

}
