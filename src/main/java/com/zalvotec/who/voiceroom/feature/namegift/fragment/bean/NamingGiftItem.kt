/*
 * Immutable gift record pairing an integer id, name and image with a user image and an integer
 * level.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingGiftItem
constructor(val giftId: Int,
            val giftName: String?,
            val giftImg: String?,
            val namingUserImg: String?,
            val namingLevelVal: Int
)
