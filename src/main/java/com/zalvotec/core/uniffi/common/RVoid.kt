/*
 * Data record holding a single mutable integer field.
 */
package com.zalvotec.core.uniffi.common

import androidx.annotation.Keep

@Keep
data class RVoid (
    var placeholder : kotlin.Int,
) {
    companion object
}
