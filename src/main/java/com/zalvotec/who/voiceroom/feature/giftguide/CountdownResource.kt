package com.zalvotec.who.voiceroom.feature.giftguide

import androidx.annotation.Keep

/**
 * 倒计时资源
 */
@Keep
data class CountdownResource(
        val modeStatus: Int = 0,//模式状态
        val jumpUrl: String = "",//	跳转链接
        var timer: Int = 0,//	实时计时
        val timerImgUrl: String = "",//	倒计时图片资源
        val uniqueId: String = "",//唯一标识
        val resourceId: String = ""//资源标识
)
