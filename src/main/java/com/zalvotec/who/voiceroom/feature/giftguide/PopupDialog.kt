package com.zalvotec.who.voiceroom.feature.giftguide

import androidx.annotation.Keep

/**
 * 弹窗
 */
@Keep
data class PopupDialog (
         val jumpUrl: String = "",//弹框 跳转地址
         val modeStatus: Int = 0,//弹框模式
         val uniqueId:String = "",//唯一标识
         val type:String = "",//弹窗类型
         val detail:String = ""//详情
 )
