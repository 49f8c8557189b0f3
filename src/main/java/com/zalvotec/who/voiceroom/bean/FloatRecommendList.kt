/*
 * Groups floating recommendations with a mutable refreshTime flag defaulting to false.
 */
package com.zalvotec.who.voiceroom.bean

data class FloatRecommendList(
    val followList: List<FloatRecommend>? = null,
    var refreshTime:Boolean = false
)
