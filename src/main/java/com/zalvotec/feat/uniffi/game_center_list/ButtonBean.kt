/*
 * Mutable holder of three nullable button strings; the companion object is empty.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class ButtonBean(
    var title: String?,
    var opt: String?,
    var buttonName: String?
) 
 {
    companion object 
}
