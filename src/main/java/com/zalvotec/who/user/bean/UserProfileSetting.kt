/*
 * Serializable setting whose show value, 0 by default, gives the avatar type.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserProfileSetting(val show: Int = 0): Serializable
