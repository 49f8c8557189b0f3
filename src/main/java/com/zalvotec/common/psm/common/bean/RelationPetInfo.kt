/*
 * Mutable serializable holder of a status, zero by default, and jump URL.
 */
package com.zalvotec.common.psm.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RelationPetInfo (
        var status: Int=0,
        var jumpUrl: String="",//跳转
): Serializable
