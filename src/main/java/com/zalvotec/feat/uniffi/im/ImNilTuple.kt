/*
 * Holds a single integer code in a mutable data class that @Keep protects from code shrinking.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ImNilTuple(var `code`: Int
) {
    companion object
}
