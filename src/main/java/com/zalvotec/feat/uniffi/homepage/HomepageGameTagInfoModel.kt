/*
 * Holds a game's tag type, name and icon images, each nullable and mutable.
 */
package com.zalvotec.feat.uniffi.homepage

import androidx.annotation.Keep

@Keep
data class HomepageGameTagInfoModel(
    var tagType: Long?,
    var tagName: String?,
    var iconImgs: List<String>?
) {
    companion object
}
