/*
 * Wraps an optional RoomChatMemberInfoDTO for the sending user, null when absent.
 */
package com.zalvotec.common.core.base.manager

import androidx.annotation.Keep

@Keep
data class MessageExt(
    val fromUserInfo: RoomChatMemberInfoDTO? = null
)
