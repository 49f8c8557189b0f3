package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 筛选次数配置
 */
@Keep
data class SelectCountConfig(
    /**
     * 最小值
     */
    val min: Int = 0,

    /**
     * 最大值
     */
    val max: Int = 0,

    /**
     * 规则文案
     */
    val ruleText: String = ""
) : Serializable
