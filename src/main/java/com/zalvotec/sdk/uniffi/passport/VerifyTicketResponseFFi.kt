package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Answer of verifyTicket; data holds the verification result.
 */
@Keep
public data class VerifyTicketResponseFFi (
    var `code`: kotlin.Int,
    var `msg`: kotlin.String?,
    var `data`: VerifyTicketResponseDataFFi?
) {
    public companion object
}
