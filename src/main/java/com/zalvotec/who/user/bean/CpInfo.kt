package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.zalvotec.sdk.headerdress.bean.HeadDressBean

/**
 * Kept from shrinking so its property names stay fixed for reflective parsing. Every field has a
 * default, so a missing key yields an empty string or null rather than failing; the two head-dress
 * lists and keepsake may be null.
 */
@Keep
data class CpInfo(
    val relationType: Int  = 0,
    val uid: String  = "",//            CP方id
    val profileIconImg: String  = "",//    String         CP方头像
    val proFileHeadDressList: List<HeadDressBean>? = null,
    val relationUid: String  = "",//    String       亲属关系方ID
    val iconImg: String  = "",//    String       亲属关系方头像
    val headDressList: List<HeadDressBean>? = null,
    val relationIcon: String  = "",//    String       亲属关系图标
    val relationDesc: String  = "",//    String       亲属关系描述
    val dynamicRelationIcon: String  = "",//            动态小图标
    val keepsake: Keepsake? = null,//            动态信物
    val intimacySpaceJumpUrl: String  = "",//    String       亲密空间入口跳转地址
)
