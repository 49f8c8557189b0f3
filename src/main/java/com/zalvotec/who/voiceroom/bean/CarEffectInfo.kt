/*
 * Holds a car entry effect's resources, owner, prop id, name and type; EnterRoomEffect returns it
 * as its BaseEffectInfo only for the "carEffect" type.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class CarEffectInfo(
    val resources: List<EffectResource>? = emptyList(),
    val effectOwner: String?,
    val propId: Int = 0,
    val name: String?,
    val type: Int = 0
) : BaseEffectInfo(), Serializable
