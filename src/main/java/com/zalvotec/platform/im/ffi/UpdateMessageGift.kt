/*
 * Sends a gift record's acceptance flag to the native IM interface, with a null tid becoming an
 * empty string, then reports completion or the ScimException message to the callback.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.OfflineSaveCallback

/**
 *  更新礼物记录的领取状态
 *  @param tid 礼物记录id
 *  @param hadAccept 是否领取
 *  @param action 回调
 * */
suspend fun updateMessageGift(tid: String?, hadAccept: Int, action: OfflineSaveCallback?) {
    try {
        InterfaceImFfi.updateMessageGift(tid ?: "", hadAccept)
        action?.completed()
    } catch (e: ScimException) {
        e.printStackTrace()
        action?.error(e.message)
    }
}
