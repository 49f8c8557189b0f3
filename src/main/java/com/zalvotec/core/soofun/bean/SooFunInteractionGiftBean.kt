/*
 * Describes one gift: text fields and cost default to empty or zero, while costIcon and bgColors
 * may be null.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SooFunInteractionGiftBean(
    val id: String = "",
    val name: String = "",
    val iconUrl: String = "",
    val cost: Int = 0,
    val costIcon: String? = "",
    val bgColors: List<String>? = null
) : Serializable
