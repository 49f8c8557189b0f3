/*
 * Has the same fields as ScimFetchCondition except direction: chat type, session, bounds, limit
 * and format codes.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimFetchLimit (
    var `chatType`: ScimChatType
    , 
    var `sessionId`: kotlin.Long
    , 
    var `before`: kotlin.Long
    , 
    var `after`: kotlin.Long
    , 
    var `limit`: kotlin.Int
    , 
    var `formats`: List<kotlin.Int>
) {
    companion object
}
