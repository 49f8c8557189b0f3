package com.zalvotec.sdk.uniffi.polaris

import androidx.annotation.Keep

/**
 * Answer to a bridged call: result code, message text and the encoded payload, if any.
 */
@Keep
data class BridgeResult (
    var code: kotlin.Int, 
    var msg: kotlin.String, 
    var payload: kotlin.ByteArray?
)
{
    
    
    companion object
    
}
