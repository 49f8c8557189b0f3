/*
 * Sends a command through one of two native channels chosen by messageValidType, with the same
 * body, chat type, ids and source; a ScimException is printed and not rethrown.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.CommandModel

suspend fun sendCommand(commandModel: CommandModel) {
    try {
        // Valid types 1 and 2 go through the biz command channel
        if (commandModel.messageValidType == 1 || commandModel.messageValidType == 2) {
            // For example, a messageValidType of 2 takes this path and passes the extra fixed 55
            // argument, while 0 or 3 go to sendCommand.
            InterfaceImFfi.sendCommandBiz(
                commandModel.body,
                commandModel.chatType.transform(),
                commandModel.fromId,
                commandModel.toId,
                commandModel.source ?: "",
                55
            )
        } else {
            InterfaceImFfi.sendCommand(
                commandModel.body,
                commandModel.chatType.transform(),
                commandModel.fromId,
                commandModel.toId,
                commandModel.source ?: "",
            )
        }
    } catch (e: ScimException) {
        e.printStackTrace()
    }
}
