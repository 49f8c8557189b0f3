package com.zalvotec.who.friend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 占位，预留字段
 */
@Keep
@Parcelize
data class Placeholder(
    /**
     * 图片
     */
    val imageUrl: String,
    /**
     * 描述文案
     */
    val desc: String
) : Parcelable
