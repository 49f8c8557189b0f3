/*
 * Mutable record for a head dress: an optional URL plus integer sort, URL type and dress type.
 */
package com.zalvotec.core.uniffi.common

import androidx.annotation.Keep

@Keep
data class HeadDressInfo (
    var dressUrl : kotlin.String?,
    var dressSort : kotlin.Int,
    var urlType : kotlin.Int,
    var dressType : kotlin.Int,
) {
    companion object
}
