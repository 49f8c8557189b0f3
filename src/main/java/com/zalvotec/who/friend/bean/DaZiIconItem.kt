/*
 * Serializable pair of an icon string and a partnerType string.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DaZiIconItem(
    val icon: String = "",
    val partnerType: String = ""
): Serializable
