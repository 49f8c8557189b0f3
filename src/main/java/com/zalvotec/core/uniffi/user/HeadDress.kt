package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

/**
 * One head dress of the user: its image url, sort position, url kind and dress kind, in the order
 * FfiConverterTypeHeadDress reads them.
 */
@Keep
data class HeadDress(
    var dressUrl: String,
    var dressSort: Int,
    var urlType: Int,
    var dressType: Int
) {
    companion object
}
