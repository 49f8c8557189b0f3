/*
 * Pairs a type string with a raw JSON body that callers interpret by type.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import com.google.gson.JsonElement
import java.io.Serializable

@Keep
data class ChatGuideItem(val type: String?, val body: JsonElement?) : Serializable
