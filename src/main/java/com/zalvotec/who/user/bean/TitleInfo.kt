/*
 * Pairs an opt string with an optional list of Title entries.
 */
package com.zalvotec.who.user.bean

import androidx.annotation.Keep
import com.zalvotec.common.psm.user.bean.Title

@Keep
data class TitleInfo(
    val opt: String = "",
    val titleList: List<Title>? = null,
)
