/*
 * PVP mode settings kept intact through code shrinking; each field has a default: modeStatus -1,
 * others zero or empty.
 */
package com.zalvotec.who.voiceroom.feature.pvp.bean

import androidx.annotation.Keep

@Keep
data class PVPConfig(val modeStatus: Int = -1, val functionId: String = "", val resUrl: String = "",
                     val screenWratio: Float = 0f, val whRatio: Float = 0f, val closeGamePanel: Int = 0, val isGame: Int = 0,val appKey:String? = "")
