/*
 * Carries a message's new ScimMessageState together with its ids, time and whether withdrawal is
 * allowed.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimUpdateMsgState(
	var chatType: ScimChatType,
	var sid: String,
	var state: ScimMessageState,
	var serverMsgId: Long,
	var sessionId: Long,
	var time: Long,
	var isAllowWithdraw: Boolean
) {
    companion object
}
