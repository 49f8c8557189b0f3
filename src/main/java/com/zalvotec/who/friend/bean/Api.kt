/*
 * Pairs a mutable path with optional string parameters, which default to null.
 */
package com.zalvotec.who.friend.bean

import java.util.HashMap

data class Api(
    var path: String, // 单位元绝路径 参照UnifyJumpProcessor.jsp传
    val params: HashMap<String, String>? = null
)
