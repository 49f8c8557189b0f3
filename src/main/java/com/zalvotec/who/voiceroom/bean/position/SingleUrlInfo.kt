/*
 * Serializable wrapper around one nullable string, self, used by SingleMicItem for both its URL
 * fields.
 */
package com.zalvotec.who.voiceroom.bean.position

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SingleUrlInfo(
    val self: String?
) : Serializable
