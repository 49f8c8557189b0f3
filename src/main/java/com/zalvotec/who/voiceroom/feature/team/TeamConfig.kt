/*
 * Serializable holder of a team status code and game image URL.
 */
package com.zalvotec.who.voiceroom.feature.team

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TeamConfig(
    val status: Int = 0,
    val teamGameImgUrl: String = ""
) : Serializable
