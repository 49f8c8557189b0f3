/*
 * PVP status with title, colors, status code and exit tip; defaults empty or zero.
 */
package com.zalvotec.who.voiceroom.feature.pvp.bean

import androidx.annotation.Keep

@Keep
data class PVPStatus(val title: String = "", val titleColor: String = "", val bgColor: String = "",
                     val status: Int = 0, val exitPvpTip: String = "")
