package com.zalvotec.sdk.core.storage.db.dao

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @Classname Dimensions
 */
@Keep
data class Dimensions(
    val width: Int,
    val height: Int,
) : Serializable
