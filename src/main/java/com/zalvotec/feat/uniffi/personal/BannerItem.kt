/*
 * Holds one banner's icon, jump and Svga URLs plus a bury name, all nullable.
 */
package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep

@Keep
data class BannerItem (
    var mineBannerIconUrl: String?,
    var mineBannerJumpUrl: String?,
    var buryName: String?,
    var mineBannerSvgaUrl: String?
) {
    companion object {
        
    }
}
