package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 通告活动区域
 * @param [icon]  广播活动区域的图标
 * @param [jumpUrl]  广播活动区域的跳转URL地址
 */
@Keep
data class BroadcastActivityEntrance(
    val icon: String? = "",
    val jumpUrl: String? = ""
) : Serializable
