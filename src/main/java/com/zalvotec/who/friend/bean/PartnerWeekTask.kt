package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 伴侣周任务总数据
 */
@Keep
data class PartnerWeekTask(
    /**
     * 当前完成天数
     */
    val prizeExplain: String = "",
    /**
     * 当前完成天数
     */
    val curr: Int = 0,
    /**
     * 每次任务配置
     */
    val weekTaskConfigs: List<WeekTaskConfig>? = null
): Serializable
