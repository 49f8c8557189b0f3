/*
 * Holds a static and a dynamic keepsake icon string, both defaulting to empty.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class KeepsakeInfo(
    val keepsakeIcon: String? = "",
    val dynamicKeepsakeIcon: String? = ""
) : Serializable
