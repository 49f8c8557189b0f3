/*
 * Mutable data class holding the fields needed to send one message, with generated equals,
 * hashCode and copy.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimSendMsg(
	var chatType: ScimChatType,
	var fromId: Long,
	var toId: Long,
	var format: Int,
	var formatBody: String,
	var bubble: Int,
	var msgSource: String,
	var temporarilyValid: Int
) {
    companion object
}
