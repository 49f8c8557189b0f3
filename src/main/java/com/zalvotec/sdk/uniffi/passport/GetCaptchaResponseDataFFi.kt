package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * The captcha payload, as the server sends it.
 */
@Keep
public data class GetCaptchaResponseDataFFi (
    var `captcha`: kotlin.String?
) {
    public companion object
}
