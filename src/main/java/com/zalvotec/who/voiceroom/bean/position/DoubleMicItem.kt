/*
 * Pairs integer-keyed position ids with static and dynamic URL sets; the TreeMap iterates its keys
 * in ascending order.
 */
package com.zalvotec.who.voiceroom.bean.position

import androidx.annotation.Keep
import java.io.Serializable
import java.util.TreeMap

@Keep
data class DoubleMicItem(
    val sids: TreeMap<Int, String>?,
    /**
     * static= 静态url配置
     */
    val staticUrl: DoubleUrlInfo?,
    /**
     * dynamic= 动态url配置
     */
    val dynamicUrl: DoubleUrlInfo?
) :Serializable
