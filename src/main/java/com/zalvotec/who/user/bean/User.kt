/*
 * Holds one user's profile fields as an immutable value; every property has a default, so an
 * instance can be built with no arguments, and headDressList alone is nullable.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class User(
    val uid: String = "",
    val username: String = "",
    val usernameEffect: String = "",
    val iconImg: String = "",
    val iconImgLarge: String = "",
    val level: String = "",
    val memberLevel: Int = 0,
    val relation: Int = 0,
    val headDressList: List<HeadDressBean>? = null,
    val location: String = "",
    val ipRegion: String = "",
    val roseCount: String = "",
    val gender: String = "",
    val kickMoney: String = ""
)
