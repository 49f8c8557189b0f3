/*
 * Describes one tag with its name, image, day and night colors, feed count and optional feed list.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class TagModule(
    var tagId: Int,
    var tagName: String?,
    var tagImg: String?,
    var feedCount: Int,
    var dayColor: String?,
    var nightColor: String?,
    var feedList: List<FeedList>?
){
    companion object {}
}
