/*
 * Holds roamed messages as raw JSON, plus a hasPre flag, sequence ids and an optional list of
 * session info.
 */
package com.zalvotec.common.core.storage.db.service

import androidx.annotation.Keep
import com.google.gson.JsonElement

@Keep
data class RoamMsgs(
    val roamMsgs: JsonElement? = null,
    val hasPre: Int = 0,
    val lastSeqId: Long = 0,
    val sessionInfoList: List<SessionInfo>? = null,
    val latestSeqId: Long = 0
)
