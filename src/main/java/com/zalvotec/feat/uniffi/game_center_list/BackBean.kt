/*
 * Mutable holder of nullable icon and option strings; the companion object is empty.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class BackBean(
    var icon: String?,
    var option: String?
) 
 {
    companion object 
}
