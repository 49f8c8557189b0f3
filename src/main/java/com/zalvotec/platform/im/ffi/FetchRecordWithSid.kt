/*
 * Looks up one record by chat type and sid through the native layer and hands its IMMessageRecv
 * conversion to an optional callback, or null on ScimException.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.IMMessageRecv
import com.zalvotec.platform.im.config.ChatType
import unnamed.MessageCallback

suspend fun fetch_record_with_sid(
	chatType: ChatType,
	sid: String?,
	callBack: MessageCallback?
) {
	try {
        val type = chatType.transform()
        // A null sid is still looked up, as an empty string.
        val msg = InterfaceImFfi.fetchRecordWithSid(type, sid ?: "")
        callBack?.msg(IMMessageRecv.transform(msg))
	} catch (e: ScimException) {
		e.printStackTrace()

		callBack?.msg(null)
	}
}
