/*
 * A serializable option entry with a mutable selection flag; a broadId of 0 marks the "none"
 * option.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BroadOptionItem(
    val imageUrl: String = "",
    val name: String = "",
    val broadId: Int = 0,
    var selected: Boolean = false
) : Serializable {

    fun isNone(): Boolean {
        return broadId == 0
    }
}
