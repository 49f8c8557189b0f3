/*
 * Parcelable purchase option holding an image URL, consumeCount and originalPrice, all defaulting
 * to empty or zero.
 */
package com.zalvotec.who.user.bean

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class BuyWay(
    val imageUrl: String = "",
    val consumeCount: Int = 0,
    val originalPrice: Int = 0
) : Parcelable
