/*
 * Holds two nullable string lists, f and m, each defaulting to empty.
 */
package com.zalvotec.who.login.bean

data class DefaultImaInfo(
    val f: List<String>? = emptyList(),
    val m: List<String>? = emptyList()
)
