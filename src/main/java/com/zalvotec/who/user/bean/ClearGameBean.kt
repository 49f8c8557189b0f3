/*
 * Describes a game app by key, names and logo.
 */
package com.zalvotec.who.user.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * gameType and status have no defaults, so callers must pass both.
 */
@StabilityInferred(parameters = 1)
data class ClearGameBean(
        val appKey: String = "",
        val appName: String = "",
        val appSimpleName: String = "",
        val gameType: Int,
        val appCodeName: String = "",
        val status: Int,
        val logo: String = "",
)
