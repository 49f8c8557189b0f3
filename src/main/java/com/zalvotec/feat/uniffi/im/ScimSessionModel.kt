/*
 * Mutable data class holding one session's state as flat fields. Every property is a var, so
 * holders can update it in place.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimSessionModel(
	var sessionId: Long,
	var chatType: ScimChatType,
	var top: Boolean,
	var notify: Boolean,
	var hasAt: Boolean,
	var unreadCount: Int,
	var hasRedDot: Boolean,
	var summary: String,
	var time: Long,
	var draft: String,
	var state: Int,
	var lastWatchTime: Long,
	var lastMessageTime: Long,
	var temporarilyValid: Int
) {
    companion object
}
