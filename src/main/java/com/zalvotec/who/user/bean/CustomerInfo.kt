/*
 * Immutable pair of icon and link strings, both defaulting to empty.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class CustomerInfo(
    val icon: String = "",
    val link: String = "",
)
