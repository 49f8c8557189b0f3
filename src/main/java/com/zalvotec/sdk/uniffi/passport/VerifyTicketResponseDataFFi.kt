/*
 * Holds one non-null Int. @Keep stops shrinking from removing or renaming it.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

/**
 * Ticket verification result code.
 */
@Keep
public data class VerifyTicketResponseDataFFi (
    var `result`: kotlin.Int
) {
    /**
     * Empty companion for extensions.
     */
    public companion object
}
