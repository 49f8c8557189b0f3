/*
 * Serializable pairing of two required integer flags with an optional relation label and optional
 * FriendShipInfo, both null by default.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RelationLabelNew(
        val openFlag: Int,
        val relationType: Int,
        val relationLabel :RelationLabel.Relation? = null,
        val friendShipIconInfo :FriendShipInfo? = null
) : Serializable
