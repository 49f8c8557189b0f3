/*
 * Holds a required integer code alongside an optional message string and an optional data string.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
public data class GetRandomUserNameResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: kotlin.String?
) {
    public companion object
}
