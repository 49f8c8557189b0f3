package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 响应信息
 */
@Keep
data class RespondInfo(
    val respondIcon: String? = ""
) : Serializable
