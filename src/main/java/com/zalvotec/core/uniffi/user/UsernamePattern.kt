/*
 * Holds an optional font colour string and an optional Dark value.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
data class UsernamePattern (
    var fontColor: String?,
    var dark: Dark?
)   {
    companion object{}
}
