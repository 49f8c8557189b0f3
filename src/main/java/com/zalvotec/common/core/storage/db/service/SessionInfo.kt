/*
 * Identifies a session by its id, chat type and bound id.
 */
package com.zalvotec.common.core.storage.db.service

import androidx.annotation.Keep

@Keep
data class SessionInfo(
        val boundId: Long = 0,
        val sessionId: Long = 0,
        val chatType: Int = 0)
