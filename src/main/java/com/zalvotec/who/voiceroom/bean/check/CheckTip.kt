/*
 * Holds a nullable title and content pair, nested inside a check result.
 */
package com.zalvotec.who.voiceroom.bean.check

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckTip(
    val title: String?,
    val content: String?
) :Serializable
