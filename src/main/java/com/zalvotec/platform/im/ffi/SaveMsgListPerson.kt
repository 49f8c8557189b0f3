/*
 * Converts received messages to the FFI receive form and saves them in one native call, reporting
 * success or the ScimException message to the optional callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.feat.uniffi.im.ScimReceiveMsg
import com.zalvotec.platform.im.bean.IMMessageRecv
import unnamed.OfflineSaveCallback

suspend fun saveMsgListPerson(
    list: List<IMMessageRecv<*>>,
    action: OfflineSaveCallback?,
) {
    try {
        val scimList = mutableListOf<ScimReceiveMsg>()
        list.forEach { recv ->
            val msg = recv.transformV2()
            scimList.add(msg)
        }
        // This runs only after every item has converted, so a conversion that throws saves
        // nothing.
        InterfaceImFfi.saveMsgListPersion(scimList)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
