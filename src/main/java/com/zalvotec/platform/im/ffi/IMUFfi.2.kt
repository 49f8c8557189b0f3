package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.bean.SessionInfo
import unnamed.OfflineSaveCallback

class IMUFfi {
    companion object {
        suspend fun upsertSession(
            sessionInfo: SessionInfo,
            action: OfflineSaveCallback?,
        ) {
            val model = sessionInfo.transformV2()
            try {
                // Only ScimException is caught here; any other exception from createSession
                // propagates to the caller, and neither callback fires.
                InterfaceImFfi.createSession(model)
                // The callback gets completed only when createSession returns normally, and error
                // only after it throws.
                action?.completed()
            } catch (e: ScimException) {
                e.printStackTrace()
                action?.error(e.message)
            }
        }
    }
}
