/*
 * Mutable data class that carries all connection settings as one value: storage directory, user
 * and device identity, host, port, MQTT version and a client certificate that may be null.
 */
package com.zalvotec.feat.uniffi.im

import androidx.annotation.Keep

@Keep
data class ScimConfig (
    var `dbDir`: kotlin.String
    , 
    var `uid`: kotlin.String
    , 
    var `ticket`: kotlin.String
    , 
    var `tx`: kotlin.Int
    , 
    var `deviceId`: kotlin.String
    , 
    var `appVer`: kotlin.String
    , 
    var `channelId`: kotlin.String
    , 
    var `deviceInfo`: kotlin.String
    , 
    var `isConnect`: kotlin.Boolean
    , 
    var `appid`: kotlin.String
    , 
    var `host`: kotlin.String
    , 
    var `port`: kotlin.Int
    , 
    var `mqttVersion`: kotlin.Int
    , 
    var `clientCert`: ScimClientCert?
) {
    companion object
}
