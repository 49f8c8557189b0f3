/*
 * Wraps a CaptchaConfig under data, which is null by default.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CaptchaConfigResp(
    val data: CaptchaConfig? = null
) : Serializable
