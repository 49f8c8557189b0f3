/*
 * Groups one message's chat type, from and to ids, format, body, state, bubble, source and
 * temporarilyValid values in a mutable data class that @Keep protects from shrinking.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class SciMdbSaveMsg(var `chatType`: ScimChatType, 
                         var `fromId`: Long, 
                         var `toId`: Long, 
                         var `format`: Int, 
                         var `formatBody`: String, 
                         var `state`: ScimMessageState, 
                         var `bubble`: Int, 
                         var `msgSource`: String, 
                         var `temporarilyValid`: Int
) {
    companion object
}
