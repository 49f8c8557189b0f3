/*
 * Serializable holder of a relation type code plus its icon, description and dynamic icon strings.
 */
package com.zalvotec.who.friend.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RelationInfo(
    val relationType: Int,
    val relationIcon: String = "",
    val relationDesc: String = "",
    val dynamicRelationIcon: String = "",
) : Serializable
