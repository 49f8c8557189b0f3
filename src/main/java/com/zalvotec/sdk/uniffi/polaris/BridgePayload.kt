package com.zalvotec.sdk.uniffi.polaris

import androidx.annotation.Keep

/**
 * Encoded reply of a synchronous message; payload is absent when the reply carries no data.
 */
@Keep
data class BridgePayload (
    var payload: kotlin.ByteArray?
)
{
    
    
    companion object
    
}
