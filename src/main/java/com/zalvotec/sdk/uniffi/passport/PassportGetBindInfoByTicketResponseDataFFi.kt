/*
 * Holds the two optional bind-info lists inside a ticket-lookup response's data.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
data class PassportGetBindInfoByTicketResponseDataFFi (
    var `bindInfoList`: List<PassportBindInfoFFi>?, 
    var `userUnBindList`: List<PassportBindInfoFFi>?
) {
    companion object
}
