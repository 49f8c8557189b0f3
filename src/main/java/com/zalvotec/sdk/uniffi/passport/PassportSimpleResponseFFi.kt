package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Plain answer of the passport calls that return no payload.
 */
@Keep
public data class PassportSimpleResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?
) {
    public companion object
}
