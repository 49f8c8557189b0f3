/*
 * Carries a panel type, a peer's uid and nickname, and an optional tip in a Serializable data
 * class.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FriendRecommendPanelPushBean(
    val panelType: Int,
    val peerUid: String,
    val peerNickname: String,
    val tip: String? = null,
): Serializable
