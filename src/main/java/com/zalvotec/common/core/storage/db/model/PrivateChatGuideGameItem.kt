/*
 * Serializable game entry decoded from a guide item's JSON; each field defaults to an empty
 * string.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrivateChatGuideGameItem(
    val gameType: String = "",
    val gameName: String = "",
    val icon: String = ""
) : Serializable
