/*
 * Mutable data holder for one login call, carrying the principal, its type, credential and extra
 * strings, and a string map.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
data class LoginRequest(
    var principalType: String,
    var principal: String,
    var credentialInfo: String,
    var extraString: String,
    var getUserinfoParames: Map<String, String>,
) {
    companion object
}
