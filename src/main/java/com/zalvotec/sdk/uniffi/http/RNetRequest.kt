package com.zalvotec.sdk.uniffi.http

import androidx.annotation.Keep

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
    var retryCount: UInt,
    var baseUrl: String,
    var timeout: UInt,
    var reqBodyBuff: ByteArray?,
) {
    companion object
}
