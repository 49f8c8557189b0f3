package com.zalvotec.sdk.uniffi.publick

import androidx.annotation.Keep

/**
 * Which connections use the v2 MQTT client (the remote config's useMqttConnV2, default {"push":1}).
 */
@Keep
data class RUseMqttConnV2 (
    var push: kotlin.Int
)
{
    
    
    companion object
    
}
