/*
 * Serializable user identity inside show details, where every field defaults to an empty string.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserProfileUserInfo(
    val uid: String = "",
    val relationName: String = "",
    val userIcon: String = ""
) : Serializable
