/*
 * Style for one display mode: text color and image list, both empty by default.
 */
package com.zalvotec.who.friend.bean

data class ButtonStyle(
    val textColor: String = "",
    val image: List<String> = emptyList()
)
