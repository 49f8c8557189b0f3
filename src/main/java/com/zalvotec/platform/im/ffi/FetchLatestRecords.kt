/*
 * Fetches the most recent records, bounded by a ScimFetchLimit, from the native layer and passes
 * them as IMMessageRecv objects to an optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimFetchLimit
import com.zalvotec.platform.im.bean.IMMessageRecv
import unnamed.MessageListCallback

suspend fun fetch_latest_records(
	limit: ScimFetchLimit,
	callBack: MessageListCallback?
) {
	try {
        val msgs = InterfaceImFfi.fetchLatestRecords(limit)
        val messages = arrayListOf<IMMessageRecv>()
        msgs.msgs.iterator().forEach {
            val value = IMMessageRecv.transform(it)
            messages.add(value)
        }
        callBack?.msg(messages)
	} catch (e: ScimException) {
		e.printStackTrace()

		// Failure yields null, whereas a successful fetch with no records yields an empty list.
		callBack?.msg(null)
	}
}
