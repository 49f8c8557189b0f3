package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep

/**
 * Not Serializable, unlike its siblings, so a WaitSettlementTip holding actions cannot be
 * serialized; countdown and currentGameId are mutable.
 */
@Keep
data class WaitAction(
    val name: String?,
    var countdown: Int,
    val action: String?,
    var currentGameId: String
)
