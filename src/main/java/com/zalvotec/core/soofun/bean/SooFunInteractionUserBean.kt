/*
 * Describes one interaction user as four strings, each defaulting to empty when not supplied.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SooFunInteractionUserBean(
    val userId: String = "",
    val userName: String = "",
    val userNameColor: String = "",
    val userIcon: String = ""
) : Serializable
