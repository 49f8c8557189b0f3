/*
 * Serializable holder pairing an Int-keyed string map with static and dynamic SingleUrlInfo
 * values, all nullable.
 */
package com.zalvotec.who.voiceroom.bean.position

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SingleMicItem(
    val sids: Map<Int, String>?,
    val staticUrl: SingleUrlInfo?,
    val dynamicUrl: SingleUrlInfo?
) : Serializable
