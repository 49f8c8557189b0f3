/*
 * Captcha setup: type picks one of the companion's values, and the optional nested Config carries
 * four string settings.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CaptchaConfig(
    val type: String = "",  //local 本地 sm 数美
    val config: Config? = null
): Serializable {

    /**
     * Values that type is compared against.
     */
    companion object {
        //本地
        const val TYPE_LOCAL = "local"
        //数美
        const val TYPE_SM = "sm"
    }

    @Keep
    data class Config(
        val organization:String = "",
        val appId: String = "",
        val channel: String = "",
        val mode:String = ""
    ): Serializable

}
