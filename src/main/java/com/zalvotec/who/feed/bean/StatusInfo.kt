/*
 * Serializable status holder: a nullable code plus icon and description, both defaulting empty.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StatusInfo(
    val status: Int?,
    val statusIcon: String? = "",
    val statusDesc: String? = ""
) : Serializable {
}
