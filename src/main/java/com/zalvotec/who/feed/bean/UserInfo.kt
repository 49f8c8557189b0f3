/*
 * Serializable user profile; headDressInfoList has no default, so every constructor call must pass
 * it, possibly null.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean
import java.io.Serializable

@Keep
data class UserInfo(
    val uid: String? = "",
    val gender: String? = "",
    val headDressInfoList:List<HeadDressBean>?,
    val memberLevel:Int = 0,
    val userIcon:String? = "",
    val username:String? = ""
) : Serializable
