/*
 * Describes one login type entry with optional type and hint strings and a required integer state.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
public data class LoginPageTypeConfigFFi (
    var `loginType`: kotlin.String?,
    var `hintText`: kotlin.String?,
    var `state`: kotlin.Int
) {
    public companion object
}
