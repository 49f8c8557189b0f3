/*
 * Pairs a trigger button id with a target button id and an optional FontStyle text.
 */
package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LinkageButtonControl(
    val triggerButtonId: Long,//触发按钮ID
    val targetButtonId: Long,//目标按钮ID
    val changeTxt: FontStyle? = null
) : Serializable
