/*
 * Serializable holder for a gift effect's numeric function id, defaulting to zero.
 */
package com.zalvotec.who.voiceroom.feature.gift.mood

import androidx.annotation.Keep

@Keep
data class Effect(val functionId:Int = 0)
