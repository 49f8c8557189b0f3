/*
 * Immutable serializable triple of type, icon and background colour strings, each empty by
 * default.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SessionInteraction(
        val type: String = "",
        val icon: String = "",
        val bgColor: String = ""
) : Serializable
