/*
 * Mutable holder pairing a nullable title with a nullable ButtonBean.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class Extra(
    var title: String?,
    var button: ButtonBean?
) 
 {
    companion object 
}
