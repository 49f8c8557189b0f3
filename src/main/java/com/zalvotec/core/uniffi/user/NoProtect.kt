/*
 * Pairs two nullable strings, iconImg and jump, in one mutable record.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
public data class NoProtect (
    var iconImg: String?,
    var jump: String?
) {
    companion object
}
