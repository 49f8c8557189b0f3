/*
 * Pairs a label with a count; either may be null.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class GiftNumber(
    val text: String?,
    val count: Int?
)
