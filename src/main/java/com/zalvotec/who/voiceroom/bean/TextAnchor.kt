/*
 * Describes styled text (content, colors, size) with a stroke width kept as a numeric string.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TextAnchor(
    val textColor: String?,//文字颜色
    val strokeColor: String?,//边框颜色
    val strokeWidth: String? = "0",//边框宽度，字符串型数字，如“2”
    val content: String?,//文字内容
    val textSize: Int = 0,
    ) : Serializable {
    // 解析失败时返回 0
    fun getStrokeWidthFloat(): Float {
        // A null width also gives 0f, and "2" gives 2.0f.
        return try {
            strokeWidth?.toFloat() ?: 0.0f
        } catch (e: Exception) {
            0.0f
        }
    }
}
