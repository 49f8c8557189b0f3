/*
 * Mutable holder that pairs a name with two boolean flags, top and notify.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimUserInfo(
    var name: String,
    var top: Boolean,
    var notify: Boolean,
) {
    companion object
}
