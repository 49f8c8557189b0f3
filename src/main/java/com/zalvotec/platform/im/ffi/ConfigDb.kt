/*
 * Passes the database directory from ImClientConfig and the user id to the native layer, using
 * empty strings for nulls and only printing failures.
 */
package com.zalvotec.platform.im.ffi

import com.zalvotec.feat.uniffi.im.InterfaceImFfi
import com.zalvotec.feat.uniffi.im.ScimException
import unnamed.ImClientConfig

suspend fun config_db(uid: String?) {
    try {
        val serverUrl = ImClientConfig.getInstance().getDbDir() ?: ""
        val uid = uid ?: ""
        InterfaceImFfi.configDb(serverUrl, uid)
    }catch (e: ScimException) {
        e.printStackTrace()
    }
}
