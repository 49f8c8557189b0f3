/*
 * Mutable record for one feed entry: an Int id plus three nullable strings for content and owner.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class FeedList(
    var feedId: Int,
    var content: String?,
    var feedOwnerId: String?,
    var feedOwnerIcon: String?
) {
    companion object {

    }

}
