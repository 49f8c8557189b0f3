/*
 * Holds three Int effect switches that default to 1; the mic username switch reads Gson key
 * usernameStatus.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveRoomUserEffectSwitchBean(
    val usernameBgStatus: Int = 1, // 用户名的背景
    val cardEffectStatus: Int = 1, // 上麦用户卡片效果开关
    @SerializedName("usernameStatus")
    val micUsernameStatus: Int = 1 //上麦用户是否显示用户名效果
)
