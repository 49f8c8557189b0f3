package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 关系信息
 */
@Keep
data class RelationInfo(
    val relationIcon: String? = "",
    val dynamicRelationIcon: String? = "",
    val keepsakeInfo: KeepsakeInfo?
) : Serializable
