package com.zalvotec.who.voiceroom.bean

import java.io.Serializable

/**
 * 用户特权聊天发言
 * @param msg 发言内容
 * @param msgColor 发言颜色
 */
data class PrivilegeMsg(
        val msg: String,
        var msgColor: String?
) : Serializable
