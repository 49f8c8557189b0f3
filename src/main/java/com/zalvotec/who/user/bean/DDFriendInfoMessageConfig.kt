/*
 * Default message text plus an int show flag, defaulting to 0, for the message control.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DDFriendInfoMessageConfig(
    val defaultMsg: String = "",//    默认消息
    val show: Int = 0,//(int)        是否展示发消息控件
) : Serializable
