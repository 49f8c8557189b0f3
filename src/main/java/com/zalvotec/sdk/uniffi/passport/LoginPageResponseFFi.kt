/*
 * Wraps a required integer code, an optional message and an optional nested login page data
 * object.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
public data class LoginPageResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: LoginPageDataFFi?
) {
    public companion object
}
