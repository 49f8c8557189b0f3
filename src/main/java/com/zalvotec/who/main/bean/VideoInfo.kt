/*
 * Serializable video size, length and image/play URL strings; only URLs default.
 */
package com.zalvotec.who.main.bean

import java.io.Serializable

data class VideoInfo(
    val videoWidth: Int,
    val videoHeight: Int,
    val videoLength: Int,
    val videoImageUrl: String = "",
    val videoPlayUrl: String = ""
) : Serializable
