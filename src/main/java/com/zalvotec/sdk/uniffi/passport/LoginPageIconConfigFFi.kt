/*
 * Carries four optional icon strings, with big and regular variants for both background and text.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
public data class LoginPageIconConfigFFi (
    var `bgIconBig`: kotlin.String?,
    var `bgIcon`: kotlin.String?,
    var `textIconBig`: kotlin.String?,
    var `textIcon`: kotlin.String?
) {
    public companion object
}
