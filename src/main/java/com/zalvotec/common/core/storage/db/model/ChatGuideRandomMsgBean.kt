/*
 * Holds candidate message strings and an optional refresh URL, both nullable.
 */
package com.zalvotec.common.core.storage.db.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatGuideRandomMsgBean(val content: List<String>?, val refreshUrl: String?) : Serializable
