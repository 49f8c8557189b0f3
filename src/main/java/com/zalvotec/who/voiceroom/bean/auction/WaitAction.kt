package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable, like its siblings, so a WaitSettlementTip holding actions can be
 * serialized; countdown and currentGameId are mutable.
 */
@Keep
data class WaitAction(
    val name: String?,
    var countdown: Int,
    val action: String?,
    var currentGameId: String
) : Serializable
