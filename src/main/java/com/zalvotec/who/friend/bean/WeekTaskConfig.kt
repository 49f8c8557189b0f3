/*
 * Pairs an optional prize list with an integer target, defaulting to null and 0.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WeekTaskConfig(
		val prizeList: List<Prize>? = null,
		val target: Int = 0
) : Serializable
