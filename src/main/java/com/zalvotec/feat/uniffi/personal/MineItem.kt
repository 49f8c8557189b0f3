/*
 * Describes one entry: nullable texts and URLs, integer codes for type, tag, red dot and vanishing
 * strategy, an isFirst flag and a Long redisplay interval.
 */
package com.zalvotec.feat.uniffi.personal

import androidx.annotation.Keep

@Keep
data class MineItem (
    var typeId: Int,
    var icon: String?,
    var text: String?,
    var tagUrl: String?,
    var tagType: Int,
    var redDotId: Int,
    var unifyJumpUrl: String?,
    var buttonName: String?,
    var isFirst: Boolean,
    var vanishingStrategy: Int,
    var clickCallback: String?,
    var redisplayInterval: Long
) {
    companion object {
        
    }
}
