/*
 * Holds a status code, an optional message and optional captcha data; either optional field may be
 * null.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Answer of getCaptcha.
 */
@Keep
public data class GetCaptchaResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: GetCaptchaResponseDataFFi?
) {
    /**
     * Empty companion for extension members.
     */
    public companion object
}
