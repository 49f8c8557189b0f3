/*
 * Wraps a ticket-lookup response: an integer code, an optional message and an optional data
 * payload.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
data class PassportGetBindInfoByTicketResponseFFi (
    var `code`: kotlin.Int, 
    var `msg`: kotlin.String?, 
    var `data`: PassportGetBindInfoByTicketResponseDataFFi?
) {
    companion object
}
