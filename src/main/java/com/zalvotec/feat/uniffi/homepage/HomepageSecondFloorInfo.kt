/*
 * Carries five mutable strings, one per pull state, all required and non-null.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageSecondFloorInfo(
    var idle: String,
    var pulling: String,
    var refreshing: String,//刷新中
    var pullToFull: String,
    var willFull: String
) {
    companion object
}
