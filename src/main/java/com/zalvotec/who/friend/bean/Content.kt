/*
 * Text, style, image and jump fields; isEmpty is true only when text and image are both empty.
 */
package com.zalvotec.who.friend.bean

import android.text.TextUtils

data class Content(
    val text: String = "",
    val textStyle: Int = 0,
    val image: String = "",
    val unifyJump: String = ""
){
    fun isEmpty(): Boolean{
        return TextUtils.isEmpty(text) && TextUtils.isEmpty(image)
    }
}
