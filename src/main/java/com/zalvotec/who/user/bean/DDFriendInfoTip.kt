/*
 * Serializable value holding one tip's colour type code, option string, left icon and text, each
 * defaulting to zero or empty.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class DDFriendInfoTip(
    val tipColorType: Int = 0,
    val tipOpt: String = "",
    val leftIcon: String = "",
    val tip: String = ""
) : Serializable
