/*
 * Holds one homepage module: a numeric type, an exposure flag, its ordered cells, and an optional
 * title and button, all mutable.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageGroupModel(
    var moduleExposure: Boolean,
    var moduleType: Long,
    var list: List<HomepageGroupCell>,
    var title: String?,
    var button: HomepageSectionExtraButton?
) {
    companion object {}
}
