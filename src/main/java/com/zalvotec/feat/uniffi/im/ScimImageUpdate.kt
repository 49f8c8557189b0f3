/*
 * Mutable data class grouping image update fields; equality and copy cover all seven properties.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimImageUpdate(
    var chatType: Int,
    var sid: String,
    var smallUrl: String,
    var largeUrl: String,
    var isSetState: Boolean,
    var state: Int,
    var imgPath: String,
) {
    companion object
}
