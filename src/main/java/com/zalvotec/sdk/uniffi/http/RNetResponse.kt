package com.zalvotec.sdk.uniffi.http

import androidx.annotation.Keep

/**
 * body is a ByteArray, so generated equals and hashCode compare it by reference.
 */
@Keep
data class RNetResponse (
    @get:JvmName("getStatus_pVg5ArA")
    var status: UInt,
    var version: String,
    var header: Map<String, String>,
    var body: ByteArray,
) {
    // For Java callers, which cannot use the UInt constructor; the last argument is unused.
    constructor(status: Int, version: String, header: Map<String, String>, body: ByteArray, unused: Any?) : this(status.toUInt(), version, header, body)
    companion object
}
