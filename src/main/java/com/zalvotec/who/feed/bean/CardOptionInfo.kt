/*
 * Card option list with a description that defaults to an empty string.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CardOptionInfo(
    val optionDesc: String = "",
    val cardOptions: List<CardOptionItem>?,
) : Serializable
