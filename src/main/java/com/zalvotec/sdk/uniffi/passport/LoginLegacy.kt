/*
 * Pairs a uid with a ticket, and both are required non-null strings.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
public data class LoginLegacy (
    var `uid`: kotlin.String,
    var `ticket`: kotlin.String
) {
    public companion object
}
