/*
 * Holds a user's id, name and icon string, each defaulting to empty.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class User(
    val uid: String = "",
    val userName: String = "",
    val userIcon: String = ""
) : Serializable
