/*
 * Describes a call by a nullable key path and an optional string-to-string parameter map.
 */
package com.zalvotec.feat.uniffi.game_center_list

import androidx.annotation.Keep

@Keep
data class InvokeApiBean(
    var keyPath: String?,
    var param: Map<String, String>?
) {
    companion object {
    }
}
