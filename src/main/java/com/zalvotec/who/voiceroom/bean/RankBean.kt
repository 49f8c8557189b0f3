/*
 * Holds one ranking entry: user, image, link, sort and level fields, plus a nullable list of
 * headwear decorations.
 */
package com.zalvotec.who.voiceroom.bean

import com.zalvotec.sdk.headerdress.bean.HeadDressBean

/**
 * Every property defaults to null or zero, so an entry can be built from partial data.
 */
data class RankBean constructor(
        val uid: String? = null,
        val userName: String? = null,
        val iconImg: String? = null,
        val backImg: String? = null,
        val topUrl: String? = null,
        val rankType: Int = 0,
        val type: Int = 0,
        val desc :String? = null,
        val jumpUrl :String? = null,
        val sort: String?= null,
        val sortColor: String? = null,
        val memberLevel: Int = 0,
        val headDressList: List<HeadDressBean>? = null
)
