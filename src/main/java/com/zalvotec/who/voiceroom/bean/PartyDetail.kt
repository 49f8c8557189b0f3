package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep

/**
 * 派对详情
 */
@Keep
data class PartyDetail(val partyContent: String? = "",//内容
 val partyIcon: String? = "",//标签icon
 val partyTabName: String? = "")
