/*
 * Holds the same values as SciMdbSaveMsg plus a sid string between bubble and msgSource, so its
 * positional constructor and componentN order differ from that class.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class SciMdbSaveMsgWithSid(var `chatType`: ScimChatType, 
                                var `fromId`: Long, 
                                var `toId`: Long, 
                                var `format`: Int, 
                                var `formatBody`: String, 
                                var `state`: ScimMessageState, 
                                var `bubble`: Int, 
                                var `sid`: String, 
                                var `msgSource`: String, 
                                var `temporarilyValid`: Int
) {
    companion object
}
