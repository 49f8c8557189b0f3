package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FontStyle(
    val txt: String? = "",//文本
    val fontSize: Int?,//字体大小
    val color: String? = "",//字体颜色
    val bgColor: String? = "",//背景颜色
    val bold: Int,//是否加粗
    val position: Int,//文本位置
    val roundedCorner: String? = ""//圆角大小
) : Serializable
