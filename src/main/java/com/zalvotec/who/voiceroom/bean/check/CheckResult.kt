/*
 * Serializable check outcome: an integer result code plus an optional tip.
 */
package com.zalvotec.who.voiceroom.bean.check

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckResult(
    val checkTip: CheckTip? = null,
    val checkResult: Int
) : Serializable
