/*
 * Builds the native client configuration from user, device and server values and hands it to the
 * native IM layer. It takes no callback, so a ScimException is only printed and the function
 * returns normally.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimClientCert
import com.zalvotec.feat.uniffi.im.ScimConfig
import com.zalvotec.feat.uniffi.im.ScimException
import com.zalvotec.platform.im.config.MqttVersion
import com.zalvotec.proto.FfiMessage
import unnamed.ImClientConfig

suspend fun initConfig(
    uid: String?,
    ticket: String?,
    deviceId: String?,
    appVer: String?,
    channelId: String?,
    deviceInfo: String?,
    appid: String?,
    host: String?,
    port: Int,
    version: MqttVersion
) {
    try {
        // Null strings become empty strings and missing CA content becomes an empty byte array, so
        // every config field is non-null. The arguments are positional, so their order must match
        // the ScimConfig constructor.
        InterfaceImFfi.initConfig(
            ScimConfig(
                ImClientConfig.getInstance().getDbDir() ?: "",
                uid ?: "",
                ticket ?: "",
                FfiMessage.ALPCLXType.JAVA.number,
                deviceId ?: "",
                appVer ?: "",
                channelId ?: "",
                deviceInfo ?: "",
                true,
                appid ?: "",
                host ?: "",
                port,
                version.version,
                ScimClientCert.CaContent(IMUFfi.loadCaContent() ?: byteArrayOf())
            )
        )
    } catch (e: ScimException) {
        e.printStackTrace()
        return
    }
}
