/*
 * Mutable data holder of an integer code and two optional strings.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
data class TicketExchangeResponseFFi (
    var `code`: kotlin.Int, 
    var `msg`: kotlin.String?, 
    var `data`: kotlin.String?
) {
    companion object
}
