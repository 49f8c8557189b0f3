package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 通告支持的选项
 */
@Keep
data class BroadOptionInfo(val broadOptions: ArrayList<BroadOptionItem>?) : Serializable
