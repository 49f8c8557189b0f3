/*
 * Carries on/off flags for five audio-room functions, each false by default.
 */
package com.zalvotec.core.hybrid.bridge.event

import androidx.annotation.Keep

@Keep
data class AudioRoomFunctionStatusEvent(
    var topicCard: Boolean = false,
    var pk: Boolean = false,
    var auctionV2: Boolean = false,
    var setBlindDate: Boolean = false,
    var teamWar: Boolean = false
)
