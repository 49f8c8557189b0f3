package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.OfflineSaveCallback

/**
 * 更新邀请亲密认证状态
 * @param sid 消息id
 * @param state 消息状态
 * @param action 回调
 * */
suspend fun updateIntimacyInvite(sid: String?, state: Int, action: OfflineSaveCallback?) {
    try {
        // A null sid becomes an empty string, and state is passed through unchecked.
        InterfaceImFfi.updateIntimacyInvite(sid ?: "", state)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        // action may be null. A failure is then only printed to the stack trace.
        action?.error(e.message)
    }
}
