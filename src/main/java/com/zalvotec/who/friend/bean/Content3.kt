/*
 * Immutable record of a typed item's text, style, icon, title and jump.
 */
package com.zalvotec.who.friend.bean

data class Content3(
    val type: Int = 0,
    val text: String = "",
    val textStyle: Int = 0,
    val icon: String = "",
    val title: String = "",
    val unifyJump: String = ""
)
