/*
 * Mutable holder of nullable text and jumpUrl strings; the companion object is empty.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class BubbleInfo(
    var text: String?,
    var jumpUrl: String?
) 
 {
    companion object 
}
