package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @Classname ButtonRegion
 */
@Keep
data class ButtonRegion(
    val buttons: List<Button>? = null,
    val expiredTxt: FontStyle? = null,
    val desc: FontStyle? = null,
) : Serializable
