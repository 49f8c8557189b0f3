/*
 * Wraps an optional VerificationTip, which is null when none is given.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VerificationResult(
        val verificationTip: VerificationTip? = null
) : Serializable
