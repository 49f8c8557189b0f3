/*
 * Remaining game time with its description; defaults are zero and empty.
 */
package com.zalvotec.who.voiceroom.feature.pvp.bean

import androidx.annotation.Keep

@Keep
data class GameTimeLeft(val leftTime: Int = 0, val desc: String = "")
