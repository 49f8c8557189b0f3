/*
 * Error details: nullable message text and button list, plus a non-null countdown in seconds with
 * its own text.
 */
package com.zalvotec.sdk.uniffi.passport

import androidx.annotation.Keep

@Keep
data class PassportErrInfoFFi(
    var text: String?,
    var buttons: List<PassportErrButtonFFi>?,
    var countdownSeconds: Int,
    var countdownText: String?,
) {
    companion object
}
