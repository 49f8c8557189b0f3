/*
 * Serializable pair of light and dark icon strings, each defaulting empty.
 */
package com.zalvotec.who.main.bean

import java.io.Serializable

data class TagIcon(
    val lightIcon: String = "",
    val darkIcon: String = ""
) : Serializable
