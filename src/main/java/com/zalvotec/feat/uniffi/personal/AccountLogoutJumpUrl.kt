/*
 * Holds an integer show flag and an optional URL; @Keep stops shrinkers removing it.
 */
package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep

@Keep
data class AccountLogoutJumpUrl (
    var isShow: Int,
    var url: String?
) {
    companion object {
        
    }
}
