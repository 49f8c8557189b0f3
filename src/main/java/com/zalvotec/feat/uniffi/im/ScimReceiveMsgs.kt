/*
 * Data class pairing a ScimReceiveMsg list, possibly empty, with an integer flag.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimReceiveMsgs(
    var msgs: List<ScimReceiveMsg>,
    var flag: Int,
) {
    companion object
}
