/*
 * Pairs nullable game info with bizInfo, which is kept as a raw Gson JsonObject.
 */
package com.zalvotec.core.soofun.bean

import androidx.annotation.Keep
import com.google.gson.JsonObject
import java.io.Serializable

@Keep
data class SooFunMessageBean(
    val gameInfo: SooFunMessageGameInfo?,
    val bizInfo: JsonObject?
) : Serializable
