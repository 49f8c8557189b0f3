/*
 * Immutable user state tag and online value, defaulting to empty strings and zero.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming these fields.
 */
@Keep
data class UserStateInfo(
    val stateTagIcon: String = "",
    val stateTagName: String = "",
    val stateTagJumpUrl: String = "",
    val online: Int = 0
)
