package com.zalvotec.sdk.uniffi.http

import androidx.annotation.Keep

@Keep
data class RNetService (
    var stype: String,
    @get:JvmName("getTimeout_pVg5ArA")
    var timeout: UInt,
    var cookie: Boolean,
    var middleware: List<Int>,
    var ssl: Int,
    var identity: String?,
) {
    // For Java callers, which cannot use the UInt constructor; the last argument is unused.
    constructor(stype: String, timeout: Int, cookie: Boolean, middleware: List<Int>, ssl: Int, identity: String?, unused: Any?) : this(stype, timeout.toUInt(), cookie, middleware, ssl, identity)

    companion object
}
