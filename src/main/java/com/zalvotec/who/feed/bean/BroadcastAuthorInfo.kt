package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import java.io.Serializable

/**
 * 通告作者信息
 */
@Keep
data class BroadcastAuthorInfo(
    val uid: String = "",
    val gender: String = "",
    val headDressInfoList: List<HeadDressBean>?,
    val memberLevel: Int = 0,
    val userIcon: String = "",
    val username: String = ""
) : Serializable
