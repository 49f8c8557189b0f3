/*
 * Holds a numeric code, an optional msg and optional data, all as mutable properties.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Answer of cancelBindAssistantConf.
 */
@Keep
public data class CancelBindAssistantConfResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: CancelBindAssistantConfDataFFi?
) {
    public companion object
}
