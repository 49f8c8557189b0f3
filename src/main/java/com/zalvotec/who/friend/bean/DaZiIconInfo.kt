/*
 * Serializable record of a uid, a jump string and a nullable DaZiIconItem list.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DaZiIconInfo(
    val uid: String = "",
    val unifyJump: String = "",
    val partnerIconList: List<DaZiIconItem>? = null
): Serializable
