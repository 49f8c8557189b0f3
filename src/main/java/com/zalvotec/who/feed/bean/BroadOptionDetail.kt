package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 详细的通告选项
 */
@Keep
data class BroadOptionDetail(
    val androidBackgroudUrl: String = "",
    val name: String = "",
    val broadId: Int = 0,
    var svgaUrl: String = ""
) : Serializable
