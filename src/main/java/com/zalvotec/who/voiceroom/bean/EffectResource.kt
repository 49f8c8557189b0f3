/*
 * Describes one effect resource by URL and type, with named text and image anchors. The getters
 * return filtered copies of the anchor maps in their original order.
 */
package com.zalvotec.who.voiceroom.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import java.util.LinkedHashMap

@Keep
@StabilityInferred(parameters = 0)
data class EffectResource(
    val type: Int = 0,
    var showType: Int = 1,
    var resourceUrl: String?,
    val textAnchor: Map<String, TextAnchor> = emptyMap(),
    val imgAnchor: Map<String, String>? = emptyMap()
) : Serializable {
    /**
     * A null imgAnchor yields an empty map, e.g. {"a":"x","":"y","b":""} becomes {"a":"x"}.
     */
    fun getImgAnchors(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        imgAnchor
            ?.filter { !it.key.isNullOrEmpty() && !it.value.isNullOrEmpty() }
            ?.forEach{ (t, u) ->
                map[t] = u
            }
        return map
    }

    /**
     * Drops empty keys and null values; unlike imgAnchor, textAnchor needs no null check.
     */
    fun getTextAnchors(): Map<String, TextAnchor> {
        val map = LinkedHashMap<String, TextAnchor>()
        textAnchor
            .filter {  !it.key.isNullOrEmpty() && it.value != null }
            .forEach { (t, u) ->
            map[t] = u
        }
        return map
    }
}
