/*
 * Holds a nullable list of interaction users, which stays null when no list is supplied.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SooFunInteractionBeanPlayers(
    val players: List<SooFunInteractionUserBean>? = null
) : Serializable
