/*
 * Immutable value holder for a user's uid, username and icon image, each of which may be null.
 */
package com.zalvotec.who.voiceroom.feature.namegift.fragment.bean

data class NamingGiftEntryBean
constructor(
        val namingUid: String?,
        val namingUsername: String?,
        val namingIconImg: String?
)
