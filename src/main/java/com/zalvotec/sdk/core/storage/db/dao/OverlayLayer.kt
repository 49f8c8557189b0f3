/*
 * Holds overlay image URLs: insetUrl defaults to an empty string, and both lists default to null.
 */
package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OverlayLayer(
        val insetUrl: String? = "",
        val circularUrlList: List<String>? = null,
        val frameUrlList: List<String>? = null
): Serializable
