/*
 * Pairs an integer show type with the mutable list of BannerItem entries.
 */
package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep

@Keep
data class BannerInfo (
    var showType: Int,
    var banner: MutableList<BannerItem>
) {
    companion object {
        
    }
}
