package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep

/**
 * 文字msg
 */
@Keep
data class Msg(
    val username: String? = "",
    val msg: String? = ""
)
