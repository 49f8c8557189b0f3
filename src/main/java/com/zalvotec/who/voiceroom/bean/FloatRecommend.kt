/*
 * Holds one floating recommendation's image, title and nickname, each defaulting to empty.
 */
package com.zalvotec.who.voiceroom.bean

data class FloatRecommend(
    val img:String = "",
    val title:String = "",
    val nickName:String = ""
)
