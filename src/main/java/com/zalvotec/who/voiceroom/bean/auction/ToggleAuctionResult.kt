/*
 * Holds a nullable game id and round id as one serializable value.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ToggleAuctionResult(val gameId: String?,val roundId: String?) : Serializable
