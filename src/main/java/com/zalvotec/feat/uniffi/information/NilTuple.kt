/*
 * Wraps a single required integer code in a kept data class.
 */
package com.zalvotec.feat.uniffi.information

import androidx.annotation.Keep

@Keep
data class NilTuple (
    var code: kotlin.Int
) {
    companion object
}
