/*
 * Groups optional user, flower, message and tip sections with button text; sections default to
 * null and the text to empty.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DDFriendData(
    val userInfo: DDFriendUserInfo? = null,
    val flowerDescription: DDFriendInfoFlowerDesc? = null,//送花描述
    val messageConfig: DDFriendInfoMessageConfig? = null,//发消息描述
    val tip: DDFriendInfoTip? = null,
    val buttonName: String = "",//按钮文案
) : Serializable
