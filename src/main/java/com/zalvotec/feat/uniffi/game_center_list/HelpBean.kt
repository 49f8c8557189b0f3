/*
 * Pairs a nullable icon string with a nullable option string as one mutable value.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class HelpBean(
    var icon: String?,
    var option: String?
) {
    companion object {
    }
}
