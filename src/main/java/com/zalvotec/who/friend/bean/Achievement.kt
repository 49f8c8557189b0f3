/*
 * Serializable achievement record; every field defaults to an empty string or zero, so any may be
 * omitted.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Achievement(
    val nameColor: String = "",
    val name: String = "",
    val icon: String = "",
    val conditionDesc: String = "",
    val status: Int = 0
) : Serializable
