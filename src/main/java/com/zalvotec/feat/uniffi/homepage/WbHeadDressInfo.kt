/*
 * Mutable data class of one String and three Long properties, none nullable.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class WbHeadDressInfo (
    var dressUrl: kotlin.String,
    var dressSort: kotlin.Long,
    var urlType: kotlin.Long,
    var dressType: kotlin.Long
) {
    companion object
}
