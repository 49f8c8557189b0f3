/*
 * Holds one icon string, empty unless given.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class Biz(val icon: String = "")
