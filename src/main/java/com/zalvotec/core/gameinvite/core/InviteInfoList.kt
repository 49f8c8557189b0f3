/*
 * Wraps a list of InviteInfo entries in gameShareVo so they serialize as one object.
 */
package com.zalvotec.core.gameinvite.core

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InviteInfoList(
    val gameShareVo: MutableList<InviteInfo>
): Serializable
