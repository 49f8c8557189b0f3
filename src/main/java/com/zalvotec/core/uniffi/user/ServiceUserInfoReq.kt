/*
 * Request holding one optional bizScene string; @Keep stops shrinking tools removing or renaming
 * it.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
data class ServiceUserInfoReq(
    var bizScene: kotlin.String?
) {
    companion object
}
