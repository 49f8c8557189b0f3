/*
 * Holds one of two forms: CaContent wraps a ByteArray, while Imder wraps a String.
 */
package com.zalvotec.feat.uniffi.im

sealed class ScimClientCert {
    data class CaContent(val v1: ByteArray) : ScimClientCert() {
        companion object
    }
    data class Imder(val v1: String) : ScimClientCert() {
        companion object
    }

    companion object
}
