package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @Classname Countdown
 */
@Keep
data class Countdown(
    var countdown: FontStyle? = null,
    var expired: FontStyle? = null,
    val countdownTime: Long,
) : Serializable
