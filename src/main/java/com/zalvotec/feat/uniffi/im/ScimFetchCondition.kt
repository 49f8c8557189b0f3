/*
 * Mutable data class that holds one fetch request: chat type, session, before and after bounds, a
 * limit, allowed format codes and a direction.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimFetchCondition (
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
    , 
    var `direction`: ScimMessageDirection
) {
    companion object
}
