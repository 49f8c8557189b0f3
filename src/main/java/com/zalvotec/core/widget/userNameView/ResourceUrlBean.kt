/*
 * Serializable holder for two nullable URL strings, both defaulting to null.
 */
package com.zalvotec.core.widget.userNameView

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ResourceUrlBean(
    val standardUrl: String? = null,
    val fallbackUrl: String? = null
) : Serializable
