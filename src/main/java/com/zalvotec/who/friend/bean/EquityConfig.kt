/*
 * Serializable holder for an icon and a description, both empty strings by default.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class EquityConfig(val icon: String = "", val desc: String = ""): Serializable {
}
