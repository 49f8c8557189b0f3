/*
 * Holds a relation-guide jump URL and a text, both empty by default.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class NoCp(
    val relationGuideJumpUrl: String = "",
    val noCpText: String = "",
)
