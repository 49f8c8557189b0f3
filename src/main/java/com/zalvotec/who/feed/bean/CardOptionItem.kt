/*
 * Serializable option holding image URL, name and type, all defaulting empty.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CardOptionItem(
    val imageUrl: String = "",
    val name: String = "",
    val type: String = ""
): Serializable
