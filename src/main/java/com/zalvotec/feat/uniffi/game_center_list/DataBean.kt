/*
 * Holds a nullable list of ListBean entries alongside integer type and hasMore fields.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class DataBean(
    var type: Int,
    var hasMore: Int,
    var list: List<ListBean>?
) 
 {
    companion object 
}
