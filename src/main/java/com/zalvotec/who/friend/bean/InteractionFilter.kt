/*
 * Filter entry holding an integer type with text and icon strings, defaulting to zero and empty.
 */
package com.zalvotec.who.friend.bean

data class InteractionFilter(
    val type:Int=0,
    val text :String ="",
    val icon:String ="") {
}
