/*
 * Holds one HTTP request's settings in a mutable data class: service type, path or custom URL,
 * integer-coded method and serializer options, parameter and header maps, retry count, timeout and
 * an optional raw body. The Int constructor converts with toUInt, so a retryCount of -1 becomes
 * 4294967295.
 */
package com.zalvotec.sdk.uniffi.http

import androidx.annotation.Keep

/**
 * Keep stops shrinkers from removing or renaming the class and its members, and JvmName pins the
 * mangled getter names of the UInt properties.
 */
@Keep
data class RNetRequest (
    var stype: String,
    var path: String?,
    var customUrl: String?,
    var method: Int,
    var params: Map<String, String>,
    var headers: Map<String, String>,
    var idfa: String?,
    var validateParams: Boolean,
    var requestSerializerType: Int,
    var sigCryptoType: Int,
    var needOriginData: Boolean,
    var ignoreErrorCodeConvert: Boolean,
    @get:JvmName("getRetryCount_pVg5ArA")
    var retryCount: UInt,
    var baseUrl: String,
    @get:JvmName("getTimeout_pVg5ArA")
    var timeout: UInt,
    var reqBodyBuff: ByteArray?,
) {
    // For Java callers, which cannot use the UInt constructor; the last argument is unused.
    constructor(stype: String, path: String?, customUrl: String?, method: Int, params: Map<String, String>, headers: Map<String, String>, idfa: String?, validateParams: Boolean, requestSerializerType: Int, sigCryptoType: Int, needOriginData: Boolean, ignoreErrorCodeConvert: Boolean, retryCount: Int, baseUrl: String, timeout: Int, reqBodyBuff: ByteArray?, unused: Any?) : this(stype, path, customUrl, method, params, headers, idfa, validateParams, requestSerializerType, sigCryptoType, needOriginData, ignoreErrorCodeConvert, retryCount.toUInt(), baseUrl, timeout.toUInt(), reqBodyBuff)
    /**
     * An empty companion object gives extension functions an RNetRequest.Companion receiver.
     */
    companion object
}
