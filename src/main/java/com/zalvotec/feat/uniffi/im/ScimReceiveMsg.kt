/*
 * Mutable data class holding one received message's twenty-one fields, some typed with other Scim
 * types; equality and hashCode compare them all.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimReceiveMsg(
    var fromId: Long,
    var toId: Long,
    var time: Long,
    var format: Int,
    var sessionId: Long,
    var sid: String,
    var bubble: Int,
    var chatType: ScimChatType,
    var bizType: ScimBusinessType,
    var msgType: ScimMsgType,
    var ackFlg: Int,
    var servcerMsgId: Long,
    var offline: Boolean,
    var state: ScimMessageState,
    var direction: ScimMessageDirection,
    var isRecall: Boolean,
    var formatBody: String,
    var msgSource: String,
    var ext: String,
    var isAllowWithdraw: Boolean,
    var temporarilyValid: Int,
) {
    companion object
}
