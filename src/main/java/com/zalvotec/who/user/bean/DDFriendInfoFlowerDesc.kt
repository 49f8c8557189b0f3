/*
 * Flower-sending control settings: an opt string, an int show flag defaulting to 0, and an icon.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DDFriendInfoFlowerDesc(
    val opt: String = "",
    val show: Int = 0,//(int)          是否展示送花
    val icon: String = "",//        图标
) : Serializable
