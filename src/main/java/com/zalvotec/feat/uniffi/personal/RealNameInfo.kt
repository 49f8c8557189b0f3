package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep

/**
 * Real-name verification state: status, then the optional jump url, in the converter's order.
 */
@Keep
data class RealNameInfo (
    var status: Int,
    var unifyJumpUrl: String?
) {
    companion object {
        
    }
}
