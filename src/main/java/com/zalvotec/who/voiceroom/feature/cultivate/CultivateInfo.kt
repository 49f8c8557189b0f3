/*
 * Widget settings: visibility flag, placement flag, background image, click target and status
 * rows.
 */
package com.zalvotec.who.voiceroom.feature.cultivate

import androidx.annotation.Keep

@Keep
data class CultivateInfo(
      val openFlag: String = "",
      val locationFlag: String = "",
      val imageUrl: String = "",
      val unifyJump: String = "",
      val states: List<State> = emptyList()
)
