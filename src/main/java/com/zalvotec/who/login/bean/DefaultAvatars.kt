/*
 * Holds an optional DefaultImaInfo under defaultIconMap, defaulting to null.
 */
package com.zalvotec.who.login.bean

data class DefaultAvatars(
    val defaultIconMap: DefaultImaInfo? = null
)
