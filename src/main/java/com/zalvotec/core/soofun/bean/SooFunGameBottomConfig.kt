/*
 * Describes a bottom bar setup: a display mode number that defaults to zero, and an optional list
 * of elements.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SooFunGameBottomConfig(
    val showType: Int = 0,
    val elements: List<BottomElement>? = null
) : Serializable {

    /**
     * One element of the bar; elementBgColor holds color strings as a list, and elementExt carries
     * untyped extra values by key.
     */
    @Keep
    data class BottomElement(
        val elementType: Int? = null,
        val elementIcon: String? = null,
        val elementTxt: String? = null,
        val elementTxtColor: String? = null,
        //背景色
        val elementBgColor: List<String>? = null,
        val interactionType: String? = null,
        val elementExt: Map<String, Any>? = null
    ) : Serializable
}
