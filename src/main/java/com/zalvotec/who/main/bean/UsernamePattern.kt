/*
 * Light and dark color strings, defaulting empty; unlike neighbouring beans, not Serializable.
 */
package com.zalvotec.who.main.bean

 data class UsernamePattern(
    val lightColor: String = "",
    val darkColor: String = "",
)
