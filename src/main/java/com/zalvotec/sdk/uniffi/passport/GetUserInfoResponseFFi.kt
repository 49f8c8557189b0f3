/*
 * Has the same shape as the random-name result: a required integer code plus nullable message and
 * data strings.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
public data class GetUserInfoResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: kotlin.String?
) {
    public companion object
}
