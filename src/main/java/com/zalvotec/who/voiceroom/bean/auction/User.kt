/*
 * Holds a user's id, name and header URL, plus int sex and member level.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class User(
        val uid: String?,
        val userName: String?,
        val headerUrl: String?,
        val sex: Int,
        val memberLevel: Int
): Serializable
