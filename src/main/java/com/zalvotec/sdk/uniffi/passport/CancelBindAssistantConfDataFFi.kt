package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Unbind assistant entry: all three fields are optional strings, in the order the converter reads them.
 */
@Keep
data class CancelBindAssistantConfDataFFi(
    var jumpUrl: String?,
    var icon: String?,
    var text: String?,
) {
    companion object
}
