/*
 * Holds a titled, nullable list of RecommentUserItem entries alongside optional button and page
 * names.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class RecommentUser(
    var title: String?,
    var users: List<RecommentUserItem>?,
    var buttonName: String?,
    var pageName: String?,
) {
    companion object
}
