/*
 * Status row: type 0 text, type 1 countdown seconds, optional icon.
 */
package com.zalvotec.who.voiceroom.feature.cultivate

import androidx.annotation.Keep

@Keep
data class State(
      val type: Int = 0,
      val content: String = "",
      val rightImg: String = ""
)
