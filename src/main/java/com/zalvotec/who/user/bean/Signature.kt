/*
 * Text plus animation and font colour strings, each empty by default.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

@Keep
data class Signature(
    val signatureAnimation: String = "",
    val signatureFontColor: String = "",
    val text: String = "",
)
