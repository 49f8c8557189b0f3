/*
 * Holds the URL of one animation, which defaults to an empty string.
 */
package com.zalvotec.who.voiceroom.feature.cultivate

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class BigAnimation(
    val animationUrl: String = "",
)
