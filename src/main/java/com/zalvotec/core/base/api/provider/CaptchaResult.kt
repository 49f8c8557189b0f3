/*
 * Serializable captcha result with a state flag and a security id, whose three challenge fields
 * fall back to fixed default strings when callers leave them out.
 */
package com.zalvotec.core.base.api.provider

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CaptchaResult(
        val geetest_challenge: String = "08b35381ed18f6707aee84ffaaa40d9d",
        val geetest_validate: String = "ca2469d1965852f7291f5cc5dd537cf8",
        val geetest_seccode: String = "ca2469d1965852f7291f5cc5dd537cf8|jordan",
        val state: Boolean,
        val securityRid: String): Serializable
