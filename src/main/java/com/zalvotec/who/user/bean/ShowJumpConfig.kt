/*
 * Serializable jump URL and icon string, both defaulting to empty.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShowJumpConfig(
    val showJumpUrl: String = "",
    val showIcon:String = ""
) : Serializable
