/*
 * Immutable rank entry whose rank defaults to 0 when omitted; uid and icon may be null.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingGiftMyRank
constructor(val rank: Int = 0, val uid: String?,
            val iconImg: String?)
