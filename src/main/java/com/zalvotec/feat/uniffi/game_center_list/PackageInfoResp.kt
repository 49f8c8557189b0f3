/*
 * Wraps an optional PackageInfo with a code and a message that, unlike NetStringResp's, cannot be
 * null.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
 data class PackageInfoResp(
    
    var `code`:Int,
    var `msg`:String,
    var `data`:PackageInfo?,
) {
    companion object

}
