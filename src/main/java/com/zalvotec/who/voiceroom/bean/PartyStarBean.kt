/*
 * Holds one treasure's icon, name and count, all required Strings; Serializable.
 */
package com.zalvotec.who.voiceroom.bean

import java.io.Serializable

data class PartyStarBean(
    val treasureIcon: String, val treasureName: String,
    val treasureCount: String
):Serializable
