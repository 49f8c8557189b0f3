package com.zalvotec.sdk.uniffi.http

import androidx.annotation.Keep

/**
 * body is a ByteArray, so generated equals and hashCode compare it by reference.
 */
@Keep
data class RNetResponse (
    var status: UInt,
    var version: String,
    var header: Map<String, String>,
    var body: ByteArray,
) {
    companion object
}
