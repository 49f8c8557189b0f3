/*
 * Pairs a session id and chat type with a ScimChangest that may be null.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimSessionChangest(
	var sessionId: Long,
	var chatType: ScimChatType,
	var changest: ScimChangest?
) {
    companion object
}
