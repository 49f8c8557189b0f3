/*
 * Holds two integer values, red and count, as a plain data record.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class RedDot(
    var red: Int,
    var count: Int
) {
    companion object {}
}
