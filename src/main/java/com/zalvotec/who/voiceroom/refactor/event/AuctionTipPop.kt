/*
 * Data holder with an integer type and an optional message that can be changed.
 */
package com.zalvotec.who.voiceroom.refactor.event

import androidx.annotation.Keep

@Keep
data class AuctionTipPop(val type:Int,var msg:String?)
