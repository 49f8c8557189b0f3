package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Answer of loginOrRegister: the passport entries and, when sent, the user info.
 */
@Keep
public data class PassportResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: List<PassportDataFFi>?,
    var `userInfoResponse`: GetUserInfoResponseFFi?
) {
    public companion object
}
