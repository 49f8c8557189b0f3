/*
 * Holds one mutable Gson JsonElement, positions, and the Keep annotation keeps it from being
 * stripped or renamed.
 */
package com.zalvotec.who.voiceroom.feature.resource

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonElement

@Keep
@StabilityInferred(parameters = 0)
data class DrawerResource(
    var positions: JsonElement,
)
