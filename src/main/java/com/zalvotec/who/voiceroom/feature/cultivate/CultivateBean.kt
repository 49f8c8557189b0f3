/*
 * Holds one user's task data, an optional CultivateInfo, a list of BigAnimation entries and a
 * prize link. Every field defaults to empty, zero or null.
 */
package com.zalvotec.who.voiceroom.feature.cultivate

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class CultivateBean(
    val activityCode: String = "",
    val taskType: Int = 0,
    val uid: String = "",
    val cultivateInfo: CultivateInfo? = null,
    val bigAnimations: List<BigAnimation> = listOf(),
    val prizeJumpUrl: String = "",
)
