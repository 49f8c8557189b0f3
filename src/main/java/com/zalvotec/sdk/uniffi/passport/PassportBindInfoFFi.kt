/*
 * Holds one binding record, and every field is nullable, so any absent value arrives as null.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/// 绑定信息
@Keep
data class PassportBindInfoFFi(
    var bindType: String?,   // 绑定类型
    var typeName: String?,
    var platformId: String?,
    var bindTime: Long?,     // 绑定时间
) {
    companion object
}
