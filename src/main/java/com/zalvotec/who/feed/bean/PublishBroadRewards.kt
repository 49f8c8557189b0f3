package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 发布广播后的奖励提示
 */
@Keep
data class PublishBroadRewards(
    val benefits: List<PublishBroadRewardsItem>
) : Serializable
