package com.zalvotec.sdk.uniffi.polaris

import androidx.annotation.Keep

/**
 * One cross-process message: its type and the encoded payload (absent when the type carries none).
 */
@Keep
data class PolarisMessage (
    var messageType: kotlin.Int, 
    var payload: kotlin.ByteArray?
)
{
    
    
    companion object
    
}
