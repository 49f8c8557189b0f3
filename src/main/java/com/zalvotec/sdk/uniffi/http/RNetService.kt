package com.zalvotec.sdk.uniffi.http

import androidx.annotation.Keep

@Keep
data class RNetService (
    var stype: String,
    var timeout: UInt,
    var cookie: Boolean,
    var middleware: List<Int>,
    var ssl: Int,
    var identity: String?,
) {
    companion object
}
