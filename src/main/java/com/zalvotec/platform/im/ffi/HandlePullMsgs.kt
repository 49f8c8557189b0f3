/*
 * Passes a batch of pulled message strings for one chat type to the native IM layer, then reports
 * success, or the exception's message, through the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.ChatType
import unnamed.OfflineSaveCallback

suspend fun handlePullMsgs(
    chatType: ChatType,
    list: List<String>?,
    callBack: OfflineSaveCallback?
) {
    try {
        val _chatType = chatType.transform()
        // A null list is replaced with an empty one, so the native call always receives a list.
        InterfaceImFfi.handlePullMsgs(_chatType, list ?: arrayListOf())
        callBack?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        callBack?.error(e.message)
    }
}
