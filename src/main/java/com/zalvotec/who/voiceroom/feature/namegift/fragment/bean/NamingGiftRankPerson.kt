/*
 * Immutable rank row of username, icon and count, where any of the three may be null.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingGiftRankPerson
constructor(val username: String?,
            val iconImg: String?,
            val count: Int?)
