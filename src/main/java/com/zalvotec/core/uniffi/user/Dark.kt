/*
 * Wraps a single nullable font color string in a mutable data class.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
public data class Dark (
    var fontColor: String?
) {
    companion object
}
