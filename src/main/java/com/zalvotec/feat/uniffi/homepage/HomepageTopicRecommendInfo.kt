/*
 * Holds a topic's recommendation title, jump target and separate night and day logos; any field
 * may be null.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageTopicRecommendInfo (
    var recommendTitle: String?,
    var recommendUnifyJump: String?,
    var recommendNightLogo: String?,
    var recommendDayLogo: String?,
) {
    companion object
}
