/*
 * Holds a nullable title and content text pair for a verification tip.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class VerificationTip(
        val title: String?,
        val content: String?
) : Serializable
