/*
 * One reward entry, a name and description, held in PublishBroadRewards.benefits.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PublishBroadRewardsItem(
    val benefitName: String = "",
    val benefitDesc: String = ""
) : Serializable
