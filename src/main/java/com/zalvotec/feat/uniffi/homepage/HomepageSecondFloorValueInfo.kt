/*
 * Wraps one required scene string in a mutable, shrink-protected data class.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageSecondFloorValueInfo(
    var scene: String,//二楼场景
) {
    companion object
}
