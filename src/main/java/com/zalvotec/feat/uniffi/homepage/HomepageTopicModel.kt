/*
 * Carries one homepage topic as a mutable value whose fields all accept null, nesting its
 * recommendation details in HomepageTopicRecommendInfo.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageTopicModel (
    var recommendInfo: HomepageTopicRecommendInfo?,
    var opt: String?,
    var tagId: Long?,
    var feedCount: Long?,
    var tagName: String?,
    var homepageTopicModelType: Long?,
    var tagImage: String?,
    var bgUrl: String?,
    var dataPosition: Long?,
    var buttonName: String?,
) {
    companion object
}
