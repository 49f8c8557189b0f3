package com.zalvotec.sdk.uniffi.publick

import androidx.annotation.Keep

/**
 * One entry of the MQTT address map (chat, chatroom, notify, match, pfchat, ...): where the module
 * connects, the topic it subscribes, its keep-alive (seconds) and business type.
 */
@Keep
data class RMqttConfig (
    var host: kotlin.String, 
    var port: kotlin.Int, 
    var topic: kotlin.String, 
    var keepAlive: kotlin.Int, 
    var bizType: kotlin.Int
)
{
    
    
    companion object
    
}
