/*
 * Result wrapping a nullable ServiceUserInfo; @Keep stops shrinking tools removing or renaming it.
 */
package com.zalvotec.core.uniffi.user

import androidx.annotation.Keep

@Keep
data class ServiceUserResult(
    var userInfo: ServiceUserInfo?
) {
    companion object
}
