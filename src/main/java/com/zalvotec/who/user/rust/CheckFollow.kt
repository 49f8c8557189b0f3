/*
 * Holds a single ok flag, kept intact by @Keep under shrinking.
 */
package com.zalvotec.who.user.rust

import androidx.annotation.Keep

@Keep
data class CheckFollow(
    val ok: Boolean
)
