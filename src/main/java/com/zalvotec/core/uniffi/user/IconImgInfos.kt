/*
 * Holds one mutable record with Int id, sort and imageAuditing fields plus two nullable strings.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
public data class IconImgInfos (
    var id: Int,
    var iconImg: String?,
    var iconImgLarge: String?,
    var sort: Int,
    var imageAuditing: Int
) {
    companion object
}
