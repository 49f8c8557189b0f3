/*
 * Holds a title, content and optional list of serializable WaitAction entries.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WaitSettlementTip(
    val title: String?,
    val content: String?,
    val actions: List<WaitAction>?
) : Serializable
