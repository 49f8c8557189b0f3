/*
 * Holds three required integer settings with no defaults, so callers must supply each.
 */
package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SysSetting(
        val hideSender: Int,
        val failureMode: Int,
        val failureStyle: Int
): Serializable
