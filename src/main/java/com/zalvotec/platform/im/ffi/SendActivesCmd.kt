/*
 * Passes a command's body, converted chat type, sender and receiver ids, and source (a null source
 * becomes an empty string) to the native active-command send, and only prints a ScimException.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.CommandModel

suspend fun sendActivesCmd(commandModel: CommandModel) {
    try {
        InterfaceImFfi.sendActivesCmd(
            commandModel.body,
            commandModel.chatType.transform(),
            commandModel.fromId,
            commandModel.toId,
            commandModel.source ?: "",
        )
    } catch (e: ScimException) {
        e.printStackTrace()
    }
}
