/*
 * Serializable type entry where only name has a default, so type and style are required.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuctionItemTypeBean(val type: Int, val name: String = "", val style: Int) : Serializable
