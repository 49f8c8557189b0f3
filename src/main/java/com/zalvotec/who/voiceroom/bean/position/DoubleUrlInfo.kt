/*
 * Bundles left and right mic URLs with a jump link; every field may be null.
 */
package com.zalvotec.who.voiceroom.bean.position

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DoubleUrlInfo(
    /**
     * 左麦
     */
    val left: String?,
    /**
     * 右麦
     */
    val right: String?,
    /**
     * 跳转的连接
     */
    val link: String?
) :Serializable
