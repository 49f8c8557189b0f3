/*
 * Pairs a banner image URL with the URL it jumps to; either may be null.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SooFunBannerItemBean(
    val imgUrl: String? = null,
    val jumpUrl : String? = null
) : Serializable
