/*
 * Pairs a nullable user id with a total bid price.
 */
package com.zalvotec.who.voiceroom.bean.auction

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SimpleBidInfo(val uid: String?,val totalPrice: Int) : Serializable
