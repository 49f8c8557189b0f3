/*
 * Serializable pair of official stamp values, both defaulting to empty strings.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrivateChatGuideOfficial(
    val officialStamp: String = "",
    val officialStampText: String = ""
) : Serializable
