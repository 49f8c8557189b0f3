package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 *@desc 亲密度关系匹配的小队基本信息——- 包含默示信息
 */
@Keep
data class Partner(
    val partnerIcon: String = "",
    val achievements: List<Achievement>? = null,
    val playCounts: Int = 0,
    val partnerName: String = "",
    val partnerNameColor: String = "",
    val days: Int = 0,
    val description: String = "",
    val partnerType: String = "",
    var status: Int = 0
):Serializable
