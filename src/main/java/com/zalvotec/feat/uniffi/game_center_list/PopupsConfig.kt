/*
 * Describes a popup entirely with nullable strings: text, jump URL, callback function and type.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
 data class PopupsConfig(
    
    var `text`:String?,
    var `jumpUrl`:String?,
    var `callbackFunction`:String?,
    var `type`:String?,
) {
    companion object

}
