/*
 * Passport result holding a nullable ticket, an expiry time, a new-user flag and nullable error
 * details.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
data class PassportDataFFi(
    var ticket: String?,
    var expiredTime: Long,
    var newUser: Int,          // 是否新用户
    var errorInfo: PassportErrInfoFFi?,
) {
    companion object
}
