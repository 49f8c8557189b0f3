/*
 * Serializable content settings whose length limit defaults to BroadcastUtil.getMaxCount(),
 * evaluated per construction when omitted.
 */
package com.zalvotec.who.feed.bean

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.BroadcastUtil

@Keep
data class ContentConfig(
    val maxContentLength: Int = BroadcastUtil.getMaxCount(),
    val contentPlaceholder: String = "",
    val authorIcon: String = ""
) : Serializable
