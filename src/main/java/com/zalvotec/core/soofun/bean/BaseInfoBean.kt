/*
 * Holds nullable app details plus engine and game type codes; engineType, finalEngineType and
 * gameType have no defaults, so every construction must pass them, even as null.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BaseInfoBean(
    var appKey:String? =null,
    var appName:String? =null,
    val logo: String? =null,
    val engineType: Int?,
    val finalEngineType: Int?,
    var gameType: Long?,
    val appCodeName : String? = null,//应用CODE
    val appSimpleName : String? = null,//应用名称
):Serializable
