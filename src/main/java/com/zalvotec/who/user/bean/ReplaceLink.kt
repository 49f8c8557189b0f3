/*
 * A parcelable pair of replacement text and link. Both default to empty strings, so missing values
 * stay non-null.
 */
package com.zalvotec.who.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReplaceLink(
    val text: String = "",// 替换文本
    val link: String = "",// 替换链接
) : Parcelable
